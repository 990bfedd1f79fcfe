/*
 * Builds video records as JSON, provides a user folder under a cache root, and filters subtitle
 * file names by extension.
 */
package com.github.ralmelia.spider.merge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class ProxyHandler {

    private final File cacheRoot;

    public ProxyHandler(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public VodSource getVod(String typeId, String id) throws JSONException {
        VodSource vod = new VodSource();
        // put returns the JSONObject itself, so both fields are set in one chain.
        vod.json.put("type_id", typeId).put("vod_id", id);
        return vod;
    }

    /** The folder "user" under the cache root, created when missing. */
    public File getUserCache() {
        File dir = new File(cacheRoot, "user");
        // The mkdirs result is ignored, so the same File comes back whether the folder already
        // existed, was just made or could not be made.
        dir.mkdirs();
        return dir;
    }

    /** The entries that name a subtitle file. */
    public List getSubs(String[] names) {
        List<String> subs = new ArrayList<>();
        for (String name : names) {
            // Root-locale lowercasing matches B.VTT to .vtt under any default locale.
            String lower = name.toLowerCase(Locale.ROOT);
            if (lower.endsWith(".srt") || lower.endsWith(".ass") || lower.endsWith(".vtt")) subs.add(name);
        }
        return subs;
    }
}
