/*
 * Provides one static method that returns a constant positive integer.
 */
package com.github.ralmelia.parser;

public class ShortArrayStringReader {

    public static int flag() {
        return 3 * 2;
    }
}
