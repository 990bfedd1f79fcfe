package com.github.ralmelia.spider.merge;

public class Validator {

    /** True for a non-null string that is not blank. */
    public static boolean check(String s) {
        return s != null && !s.isBlank();
    }
}
