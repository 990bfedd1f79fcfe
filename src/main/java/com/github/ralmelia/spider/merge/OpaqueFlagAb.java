/*
 * Exposes a mutable static mask, read by mask tests, and a fixed positive flag.
 */
package com.github.ralmelia.spider.merge;

public class OpaqueFlagAb {

    public static int mask = 3 * 13;

    public static int flag() {
        return 5 * 7;
    }
}
