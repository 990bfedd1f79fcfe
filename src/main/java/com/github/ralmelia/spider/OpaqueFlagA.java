/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagA {

    public static int flag() {
        return -3 * 9;
    }
}
