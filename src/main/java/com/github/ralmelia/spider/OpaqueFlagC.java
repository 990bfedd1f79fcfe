/*
 * Provides one static method that returns a constant positive integer.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagC {

    public static int flag() {
        return 4 * 7;
    }
}
