/*
 * Holds only a stateless static method returning a fixed positive integer.
 */
package com.github.ralmelia.parser;

public class OpaqueFlagQ {

    public static int flag() {
        return 6 * 6;
    }
}
