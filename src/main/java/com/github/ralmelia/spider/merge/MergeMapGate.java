/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.spider.merge;

public class MergeMapGate {

    public static int flag() {
        return -2 * 9;
    }
}
