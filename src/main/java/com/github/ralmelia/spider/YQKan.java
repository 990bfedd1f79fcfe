package com.github.ralmelia.spider;

import java.util.UUID;

public class YQKan {

    /** A new random id on each call. */
    public String getRequestId() {
        return UUID.randomUUID().toString();
    }
}
