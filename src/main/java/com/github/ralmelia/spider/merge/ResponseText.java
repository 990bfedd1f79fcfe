package com.github.ralmelia.spider.merge;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseText {

    private final String body;

    public ResponseText(String body) {
        this.body = body;
    }

    public String body() {
        return body;
    }

    /** The body with HTML tags removed, trimmed. */
    public String text() {
        return body.replaceAll("<[^>]*>", "").trim();
    }

    /** The JSON body's "token" field, "" when it is absent or the body is not JSON. */
    public String token() {
        try {
            return new JSONObject(body).optString("token");
        } catch (JSONException e) {
            return "";
        }
    }
}
