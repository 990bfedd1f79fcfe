/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.spider.merge;

public class MergeActivityGate {

    public static int flag() {
        return -8 * 8;
    }
}
