/*
 * Provides one static method that returns a constant positive integer.
 */
package com.github.ralmelia.spider.merge;

public class MergeFlagAlpha {

    public static int flag() {
        return 4 * 9;
    }
}
