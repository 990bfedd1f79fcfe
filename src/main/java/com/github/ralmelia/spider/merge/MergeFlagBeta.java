/*
 * Holds only a stateless static method returning a fixed positive integer.
 */
package com.github.ralmelia.spider.merge;

public class MergeFlagBeta {

    public static int flag() {
        return 2 * 17;
    }
}
