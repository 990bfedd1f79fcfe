/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.spider.merge;

public class OpaqueFlagAa {

    public static int flag() {
        return -4 * 8;
    }
}
