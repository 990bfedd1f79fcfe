package com.github.ralmelia.spider;

import com.github.ralmelia.spider.merge.HttpUtil;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class MLYS {

    /** Sends an HTTP HEAD to url. True for a 2xx answer, false for any other or a failed request. */
    public boolean getHttpHead(String url) {
        Request request = new Request.Builder().url(url).head().build();
        try (Response response = HttpUtil.newClient().newCall(request).execute()) {
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }
}
