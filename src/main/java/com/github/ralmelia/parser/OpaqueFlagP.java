/*
 * Provides one static method that returns a constant negative integer.
 */
package com.github.ralmelia.parser;

public class OpaqueFlagP {

    public static int flag() {
        return -4 * 5;
    }
}
