/*
 * Provides one static method that returns a constant negative integer.
 */
package com.github.ralmelia.spider.merge;

public class MergeSizeGate {

    public static int flag() {
        return -5 * 5;
    }
}
