/*
 * Pairs a request line with a body in a new RequestBuilder.
 */
package com.github.ralmelia.spider.merge;

public class CallFactory {

    public static RequestBuilder newCall(HttpRequest request, ResponseBody body) {
        return new RequestBuilder(request, body);
    }
}
