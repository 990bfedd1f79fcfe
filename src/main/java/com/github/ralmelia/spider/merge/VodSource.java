/*
 * Collects video fields in a JSON object that callers may also write to directly.
 */
package com.github.ralmelia.spider.merge;

import org.json.JSONException;
import org.json.JSONObject;

public class VodSource {

    public final JSONObject json = new JSONObject();

    public void setTitle(String title) {
        try {
            json.put("vod_name", title);
        } catch (JSONException e) {
            // Rethrown unchecked so that setTitle needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
