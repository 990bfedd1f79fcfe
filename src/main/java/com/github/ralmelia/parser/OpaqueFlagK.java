/*
 * Provides one static method that returns a constant positive integer.
 */
package com.github.ralmelia.parser;

public class OpaqueFlagK {

    public static int flag() {
        return 8 * 3;
    }
}
