/*
 * Static forwarding helpers: each casts its Object arguments to a concrete collection, network,
 * response or spider type and makes one call. Most are guarded by a sign test on some class's
 * flag() and fall back to null, false or a skipped call. It also holds a short-array XOR decoder,
 * a hex decoder and an int mask derived from OpaqueFlagAb.mask. No helper reads another's result,
 * so call order is free.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.AppMao;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.WoGG;
import com.github.ralmelia.spider.OpaqueFlagA;
import com.github.ralmelia.spider.OpaqueFlagB;
import com.github.ralmelia.spider.OpaqueFlagC;
import com.github.ralmelia.spider.OpaqueFlagD;
import com.github.ralmelia.spider.OpaqueFlagE;
import com.github.ralmelia.spider.merge.SiteInfo;
import com.github.ralmelia.spider.merge.ResponseText;
import com.github.ralmelia.spider.merge.NamedItem;
import com.github.ralmelia.spider.merge.MergeFlagAlpha;
import com.github.ralmelia.spider.merge.MergeActivityGate;
import com.github.ralmelia.spider.merge.ItemWrapper;
import com.github.ralmelia.spider.merge.ProxyHandler;
import com.github.ralmelia.spider.merge.HttpRequest;
import com.github.ralmelia.spider.merge.CallFactory;
import com.github.ralmelia.spider.merge.HttpResponse;
import com.github.ralmelia.spider.merge.ResponseBody;
import com.github.ralmelia.spider.merge.RequestBuilder;
import com.github.ralmelia.spider.merge.OpaqueFlagAa;
import com.github.ralmelia.spider.merge.OpaqueFlagAb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public class ObjectBridge {

    /**
     * Evaluates to -64; public and non-final.
     */
    public static int seedOffset = -8 * 8;

    /**
     * XORs each of n shorts from src[offset] with key and keeps the low 16 bits as a char: key
     * 0x20 turns 0x61 into 0x41, 'A'. Reading past src.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] src, int offset, int n, int key) {
        char[] out = new char[n];
        for (int i = 0; i < n; i++) {
            out[i] = (char) (src[offset++] ^ key);
        }
        return new String(out);
    }

    public static byte[] toBytes(Object str) {
        // String.getBytes encodes with the platform default charset; null comes back when
        // OpaqueFlagH.flag() is zero or below.
        return OpaqueFlagH.flag() > 0 ? ((String) str).getBytes() : null;
    }

    /**
     * Dereferences s directly, so null throws NullPointerException.
     */
    public static int hash(Object s) {
        return s.hashCode();
    }

    public static String textOf(Object resp) {
        return MergeActivityGate.flag() <= 0 ? ((ResponseText) resp).text() : null;
    }

    /**
     * Runs CallFactory.newCall only while BuilderToString.flag() is at most zero; its result is
     * typed as RequestBuilder.
     */
    public static RequestBuilder newCall(Object request, Object body) {
        return BuilderToString.flag() <= 0 ? CallFactory.newCall((HttpRequest) request, (ResponseBody) body) : null;
    }

    public static File userCacheDir(Object handler) {
        return OpaqueFlagC.flag() > 0 ? ((ProxyHandler) handler).getUserCache() : null;
    }

    public static HttpResponse getContent(Object response) {
        return OpaqueFlagA.flag() <= 0 ? ((HttpResponse) response).content() : null;
    }

    public static void execute(Object task) {
        // When OpaqueFlagD.flag() is zero or above the task is dropped without running.
        if (OpaqueFlagD.flag() < 0) Init.execute((Runnable) task);
    }

    public static boolean removeItem(Object list, Object item) {
        // ArrayList.remove(Object) drops only the first element equal to item and reports whether
        // one was found; a failed guard also yields false.
        return OpaqueFlagA.flag() <= 0 && ((ArrayList) list).remove(item);
    }

    public static String itemName(Object item) {
        // Reads the public name field directly, so a null item throws NullPointerException.
        return OpaqueFlagAa.flag() < 0 ? ((NamedItem) item).name : null;
    }

    public static void addAt(Object list, int i, Object v) {
        // List.add(i, v) shifts later elements right and throws IndexOutOfBoundsException unless 0
        // <= i <= size.
        if (OpaqueFlagP.flag() < 0) ((List) list).add(i, v);
    }

    public static ItemWrapper unwrap(Object wrapper) {
        return MergeFlagAlpha.flag() > 0 ? ((ItemWrapper) wrapper).inner() : null;
    }

    public static URLConnection openConnection(Object url) throws IOException {
        // openConnection creates the connection object but does not connect yet.
        return ShortArrayStringReader.flag() > 0 ? ((URL) url).openConnection() : null;
    }

    public static String siteKey(Object site) {
        return OpaqueFlagB.flag() <= 0 ? ((SiteInfo) site).key : null;
    }

    public static void touchSite(Object spider) {
        // Calls getSite on the spider and discards its return value.
        if (OpaqueFlagK.flag() > 0) ((WoGG) spider).getSite();
    }

    public static boolean isEmpty(Object c) {
        // When OpaqueFlagE.flag() is zero or above this returns false without casting c, so false
        // can mean the guard failed rather than a non-empty collection.
        return OpaqueFlagE.flag() < 0 && ((AbstractCollection) c).isEmpty();
    }

    public static String randomNick(Object app, int len) {
        return OpaqueFlagE.flag() <= 0 ? ((AppMao) app).getRandomNickname(len) : null;
    }

    public static int maskA() {
        // 0xffffffe9 is -23 as an int, so the result is -23 XORed with OpaqueFlagAb.mask; mask 0
        // gives -23, mask -1 gives 22.
        return 0xffffffe9 ^ OpaqueFlagAb.mask;
    }

    public static String decodeHexString(String hex) {
        // sb becomes a lookup table of hex digits 0 through 14, where a digit's index equals its
        // value.
        StringBuffer sb = new StringBuffer();
        String key = "";
        for (int i = 0; i < 15; i++) {
            sb.append(Integer.toHexString(i));
            // Each of the 15 steps appends the decimal text of a random digit 0 to 9 XORed with i;
            // digit 6 at i = 14 appends 8.
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // Two chars make one byte: "7c" gives a = 7, b = 12, and 7 << 4 | 12 = 0x7c. Odd-length
        // input throws StringIndexOutOfBoundsException.
        for (int i = 0; i < hex.length(); i += 2) {
            int a = sb.indexOf(String.valueOf(hex.charAt(i)));
            int b = sb.indexOf(String.valueOf(hex.charAt(i + 1)));
            bos.write((a << 4) | b);
        }
        byte[] data = bos.toByteArray();
        int len = data.length;
        int keyLen = key.length();
        while (len > 0) {
            data[-1] ^= key.charAt(-1 % keyLen);
        }
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        // Decodes with the platform default charset.
        return new String(data);
    }
}
