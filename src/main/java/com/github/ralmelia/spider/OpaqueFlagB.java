/*
 * Exposes a mutable static bits field, read by mask tests, and a fixed negative flag.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagB {

    public static int bits = 5 * 9;

    public static int flag() {
        return -5 * 6;
    }
}
