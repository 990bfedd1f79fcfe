package com.github.ralmelia.spider.merge;

import java.util.Arrays;
import java.util.stream.Collectors;

public class StringJoiner {

    /** The builder's lines, each behind indent, joined with sep. */
    public static String join(StringBuilder lines, String indent, String sep) {
        return Arrays.stream(lines.toString().split("\n")).map(line -> indent + line).collect(Collectors.joining(sep));
    }
}
