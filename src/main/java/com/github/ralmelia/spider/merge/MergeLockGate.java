/*
 * Provides one static method that returns a constant negative integer.
 */
package com.github.ralmelia.spider.merge;

public class MergeLockGate {

    public static int flag() {
        return -3 * 7;
    }
}
