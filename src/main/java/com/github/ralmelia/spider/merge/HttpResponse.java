package com.github.ralmelia.spider.merge;

public class HttpResponse {

    public final String raw;

    public HttpResponse(String raw) {
        this.raw = raw;
    }

    /** What follows the first blank line, or the whole text when there is none. */
    public HttpResponse content() {
        int i = raw.indexOf("\r\n\r\n");
        return new HttpResponse(i < 0 ? raw : raw.substring(i + 4));
    }
}
