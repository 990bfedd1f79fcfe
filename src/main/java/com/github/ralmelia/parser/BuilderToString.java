/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.parser;

public class BuilderToString {

    public static int flag() {
        return -6 * 7;
    }
}
