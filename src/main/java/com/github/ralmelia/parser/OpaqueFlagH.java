/*
 * Holds only a stateless static method returning a fixed positive integer.
 */
package com.github.ralmelia.parser;

public class OpaqueFlagH {

    public static int flag() {
        return 5 * 4;
    }
}
