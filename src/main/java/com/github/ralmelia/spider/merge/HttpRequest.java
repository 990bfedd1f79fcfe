package com.github.ralmelia.spider.merge;

/** A request line: method and url. */
public class HttpRequest {

    public final String method;
    public final String url;

    public HttpRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
