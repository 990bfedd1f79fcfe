/*
 * Holds only a stateless static method returning a fixed positive integer.
 */
package com.github.ralmelia.parser;

public class OpaqueFlagL {

    public static int flag() {
        return 9 * 2;
    }
}
