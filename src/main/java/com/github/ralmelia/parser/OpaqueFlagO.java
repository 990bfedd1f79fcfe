/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.parser;

public class OpaqueFlagO {

    public static int flag() {
        return -2 * 11;
    }
}
