/*
 * Holds only a stateless static method returning a fixed negative integer.
 */
package com.github.ralmelia.parser;

public class ShortArrayStringDecoder {

    public static int flag() {
        return -9 * 3;
    }
}
