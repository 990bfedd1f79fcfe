/*
 * Holds only a stateless static method returning a fixed positive integer.
 */
package com.github.ralmelia.spider;

public class OpaqueFlagF {

    public static int flag() {
        return 2 * 13;
    }
}
