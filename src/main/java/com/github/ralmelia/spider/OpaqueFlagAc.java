/*
 * Exposes a mutable static salt, read by mask tests, and a fixed negative flag.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagAc {

    public static int salt = 6 * 7;

    public static int flag() {
        return -9 * 4;
    }
}
