/*
 * Provides one static method that returns a constant negative integer.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagE {

    public static int flag() {
        return -6 * 5;
    }
}
