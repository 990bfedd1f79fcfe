package com.github.ralmelia.spider.merge;

/** The body sent with a request. */
public class ResponseBody {

    public final String contentType;
    public final String content;

    public ResponseBody(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }
}
