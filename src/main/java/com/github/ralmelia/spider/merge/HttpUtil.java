package com.github.ralmelia.spider.merge;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {

    public static OkHttpClient newClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Sends the headers, the cookies as one Cookie header, and a form POST of body when it is not
     * null, else a GET. Returns the response body, or "" when the request fails. headers and
     * cookies may be null.
     */
    public static String send(OkHttpClient client, String url, Map body, Map headers, Map cookies) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Object key : headers.keySet()) builder.header(String.valueOf(key), String.valueOf(headers.get(key)));
        }
        if (cookies != null) {
            StringBuilder cookie = new StringBuilder();
            for (Object key : cookies.keySet()) {
                cookie.append(cookie.length() > 0 ? "; " : "").append(key).append('=').append(cookies.get(key));
            }
            builder.header("Cookie", cookie.toString());
        }
        if (body != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object key : body.keySet()) form.add(String.valueOf(key), String.valueOf(body.get(key)));
            builder.post(form.build());
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            return "";
        }
    }
}
