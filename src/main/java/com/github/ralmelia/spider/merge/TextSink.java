/*
 * Writes each given text unchanged to the PrintStream supplied at construction.
 */
package com.github.ralmelia.spider.merge;

import java.io.PrintStream;

public class TextSink {

    private final PrintStream out;

    public TextSink(PrintStream out) {
        this.out = out;
    }

    public void write(String text) {
        // Uses print, so no line separator is added.
        out.print(text);
    }
}
