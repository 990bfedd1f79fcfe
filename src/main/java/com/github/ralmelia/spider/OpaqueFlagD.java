/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagD {

    public static int flag() {
        return -8 * 2;
    }
}
