/*
 * Provides one static method that returns a constant negative integer.
 */
package com.github.ralmelia.spider.merge;

public class MergeProxyGate {

    public static int flag() {
        return -7 * 3;
    }
}
