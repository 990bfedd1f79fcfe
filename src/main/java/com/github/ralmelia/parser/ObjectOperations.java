/*
 * Static helpers that cast Object arguments to maps, lists, strings, streams, views, JSON objects,
 * HTTP clients or spider types and forward one call. Most sit behind a sign test on some class's
 * flag() with a null, false or 0 fallback. It adds an XOR short decoder, a hex decoder that XORs
 * the decoded bytes with a key built on each call, and an int mask from OpaqueFlagAc.salt. The
 * helpers keep no shared state, so they may be called in any order.
 */
package com.github.ralmelia.parser;

import android.widget.TextView;

import com.github.ralmelia.spider.MLYS;
import com.github.ralmelia.spider.YQKan;
import com.github.ralmelia.spider.OpaqueFlagF;
import com.github.ralmelia.spider.OpaqueFlagG;
import com.github.ralmelia.spider.OpaqueFlagE;
import com.github.ralmelia.spider.merge.Validator;
import com.github.ralmelia.spider.merge.ResponseText;
import com.github.ralmelia.spider.merge.TextSink;
import com.github.ralmelia.spider.merge.MergeFlagBeta;
import com.github.ralmelia.spider.merge.MergeSizeGate;
import com.github.ralmelia.spider.merge.MergeResultGate;
import com.github.ralmelia.spider.merge.MergeProxyGate;
import com.github.ralmelia.spider.merge.MergeMapGate;
import com.github.ralmelia.spider.merge.ProxyHandler;
import com.github.ralmelia.spider.merge.Parser;
import com.github.ralmelia.spider.merge.ConfigFlags;
import com.github.ralmelia.spider.merge.HttpUtil;
import com.github.ralmelia.spider.merge.OpaqueFlagAb;
import com.github.ralmelia.spider.merge.VodSource;
import com.github.ralmelia.spider.OpaqueFlagAc;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectOperations {

    /**
     * Evaluates to 6; public and non-final.
     */
    public static int seed = 3 * 2;

    /**
     * Each short is sign-extended to int, XORed with key, then cut to a 16-bit char, so only the
     * low 16 bits of key matter.
     */
    public static String decodeShorts(short[] src, int offset, int n, int key) {
        char[] out = new char[n];
        for (int i = 0; i < n; i++) {
            out[i] = (char) (src[offset++] ^ key);
        }
        return new String(out);
    }

    public static Object removeEntry(Object map, Object key) {
        // HashMap.remove returns the removed value, or null when key is absent; a failed guard
        // also returns null.
        return OpaqueFlagF.flag() > 0 ? ((HashMap) map).remove(key) : null;
    }

    public static int hash(Object s) {
        return s.hashCode();
    }

    public static List subsOf(Object handler, Object names) {
        // names must be a String[]; any other array type throws ClassCastException.
        return ShortArrayStringReader.flag() > 0 ? ((ProxyHandler) handler).getSubs((String[]) names) : null;
    }

    public static boolean hasKey(Object map, Object key) {
        // Short-circuits to false without touching map when ShortArrayStringReader.flag() is
        // negative.
        return ShortArrayStringReader.flag() >= 0 && ((HashMap) map).containsKey(key);
    }

    public static String trimmed(Object s) {
        // String.trim strips leading and trailing chars at or below U+0020.
        return OpaqueFlagM.flag() < 0 ? ((String) s).trim() : null;
    }

    public static String decodeHexString(String hex) {
        // sb becomes the hex digits for 0 through 14, so indexOf gives a digit's value.
        StringBuffer sb = new StringBuffer();
        String key = "";
        for (int i = 0; i < 15; i++) {
            sb.append(Integer.toHexString(i));
            // Appends the decimal text of a random digit 0 to 9 XORed with i: digit 3 at i = 14
            // appends 13, so some steps add two chars.
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // "3e" gives a = 3, b = 14, and 3 << 4 | 14 = 0x3e; an odd-length hex throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            int a = sb.indexOf(String.valueOf(hex.charAt(i)));
            int b = sb.indexOf(String.valueOf(hex.charAt(i + 1)));
            bos.write((a << 4) | b);
        }
        byte[] data = bos.toByteArray();
        // Byte i is XORed with key char i mod key length, reusing the key cyclically: with a
        // 20-char key, byte 21 uses key char 1. The int result is narrowed back, so only the low 8
        // bits of each char count.
        for (int i = 0, len = data.length; i < len; i++) {
            data[i] ^= key.charAt(i % key.length());
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        // Decodes with the platform default charset.
        return new String(data);
    }

    public static void putAllMap(Object dst, Object src) {
        // Copies each entry of src into dst; keys already in dst take src's value.
        if (MergeMapGate.flag() <= 0) ((HashMap) dst).putAll((Map) src);
    }

    public static OkHttpClient client() {
        // Builds a new client through HttpUtil.newClient on each call that passes the guard;
        // nothing is cached here.
        return ShortArrayStringReader.flag() >= 0 ? HttpUtil.newClient() : null;
    }

    public static String tokenOf(Object resp) {
        return OpaqueFlagQ.flag() >= 0 ? ((ResponseText) resp).token() : null;
    }

    public static void setTitle(Object vod, Object title) {
        if (ShortArrayStringDecoder.flag() < 0) ((VodSource) vod).setTitle((String) title);
    }

    public static void setCaching(Object conn, boolean value) {
        // URLConnection.setUseCaches throws IllegalStateException once connected, so this must run
        // before the connection opens.
        if (OpaqueFlagAc.flag() <= 0) ((URLConnection) conn).setUseCaches(value);
    }

    public static void setColor(Object view, int color) {
        // color is a packed ARGB int, as TextView.setTextColor expects.
        if (ShortArrayStringReader.flag() > 0) ((TextView) view).setTextColor(color);
    }

    public static String requestId(Object spider) {
        return OpaqueFlagL.flag() > 0 ? ((YQKan) spider).getRequestId() : null;
    }

    public static List readOnly(Object list) {
        // Returns a read-only view: writes through it throw UnsupportedOperationException, while
        // later changes to list still show through.
        return MergeFlagBeta.flag() >= 0 ? Collections.unmodifiableList((List) list) : null;
    }

    public static void write(Object sink, Object text) {
        if (ShortArrayDecoder.flag() >= 0) ((TextSink) sink).write((String) text);
    }

    public static boolean isValid(Object s) {
        // Validator.check is not called unless MergeResultGate.flag() is positive.
        return MergeResultGate.flag() > 0 && Validator.check((String) s);
    }

    public static JSONObject putJson(Object obj, Object key, Object value) throws JSONException {
        // JSONObject.put returns the same object, so the result can be chained; a failed guard
        // returns null instead.
        return OpaqueFlagAb.flag() > 0 ? ((JSONObject) obj).put((String) key, value) : null;
    }

    public static boolean httpHead(Object spider, Object url) {
        return OpaqueFlagE.flag() <= 0 && ((MLYS) spider).getHttpHead((String) url);
    }

    public static int maskB() {
        // 0x42 is 66, so salt 0 gives 66 and salt 0x42 gives 0.
        return 0x42 ^ OpaqueFlagAc.salt;
    }

    public static boolean isEnabled() {
        // Reads the static ConfigFlags.enabled only once ShortArrayStringReader.flag() is zero or
        // above.
        return ShortArrayStringReader.flag() >= 0 && ConfigFlags.enabled;
    }

    public static String request(Object client, Object url, Object body, Object headers, Object cookies) {
        // body, headers and cookies are cast to Map, so each must be a Map or null, else
        // ClassCastException.
        return OpaqueFlagAc.flag() <= 0 ? HttpUtil.send((OkHttpClient) client, (String) url, (Map) body, (Map) headers, (Map) cookies) : null;
    }

    public static void flush(Object s) throws IOException {
        if (MergeSizeGate.flag() < 0) ((DataOutputStream) s).flush();
    }

    public static Parser parseWith(Object parser, Object url) {
        return OpaqueFlagM.flag() <= 0 ? ((Parser) parser).parse((String) url) : null;
    }

    public static void closeStream(Object s) throws IOException {
        // ByteArrayOutputStream.close has no effect, so the stream stays usable afterwards.
        if (MergeProxyGate.flag() <= 0) ((ByteArrayOutputStream) s).close();
    }

    public static int lastIndexOf(Object url, Object delim) {
        // String.lastIndexOf gives -1 when delim is absent, while the failed guard gives 0, the
        // same as a match at the start.
        return OpaqueFlagG.flag() >= 0 ? ((String) url).lastIndexOf((String) delim) : 0;
    }
}
