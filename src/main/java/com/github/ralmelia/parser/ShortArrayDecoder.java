/*
 * Provides one static method that returns a constant positive integer.
 */
package com.github.ralmelia.parser;

public class ShortArrayDecoder {

    public static int flag() {
        return 7 * 8;
    }
}
