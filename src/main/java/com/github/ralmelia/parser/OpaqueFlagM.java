/*
 * Provides one static method that returns a constant negative integer.
 */
package com.github.ralmelia.parser;

public class OpaqueFlagM {

    public static int flag() {
        return -7 * 7;
    }
}
