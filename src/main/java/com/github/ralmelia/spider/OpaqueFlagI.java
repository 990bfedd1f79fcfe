/*
 * Holds only a stateless static method returning a fixed positive integer.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagI {

    public static int flag() {
        return 7 * 4;
    }
}
