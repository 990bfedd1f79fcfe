/*
 * Renders a request line and its body as raw HTTP/1.1 text with CRLF line endings.
 */
package com.github.ralmelia.spider.merge;

import java.nio.charset.StandardCharsets;

public class RequestBuilder {

    private final HttpRequest request;
    private final ResponseBody body;

    public RequestBuilder(HttpRequest request, ResponseBody body) {
        this.request = request;
        this.body = body;
    }

    /** The raw HTTP request: request line, Content-Type and Content-Length, blank line, content. */
    @Override
    public String toString() {
        // Content-Length counts UTF-8 bytes, not chars: hé is 2 chars but 3 bytes, which is what
        // the tests expect.
        return request.method + " " + request.url + " HTTP/1.1\r\n"
                + "Content-Type: " + body.contentType + "\r\n"
                + "Content-Length: " + body.content.getBytes(StandardCharsets.UTF_8).length + "\r\n"
                + "\r\n"
                + body.content;
    }
}
