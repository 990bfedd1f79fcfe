/*
 * Provides one static method that returns a constant positive integer.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagG {

    public static int flag() {
        return 3 * 11;
    }
}
