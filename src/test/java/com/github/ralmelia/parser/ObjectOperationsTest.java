/*
 * Tests the networking, stream, proxy, output and JSON adapters against a local JDK HttpServer and
 * a temporary folder. The server records each request's method, X-Test header, Cookie header and
 * body. It answers hello with 200, except on /missing, which gets a 404 with an empty body.
 * Requests go through OkHttp and URLConnection; the remaining cases need no network.
 */
package com.github.ralmelia.parser;

import static org.junit.Assert.*;

import com.github.ralmelia.spider.MLYS;
import com.github.ralmelia.spider.merge.Parser;
import com.github.ralmelia.spider.merge.ProxyHandler;
import com.github.ralmelia.spider.merge.TextSink;
import com.github.ralmelia.spider.merge.VodSource;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ObjectOperationsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void httpClient() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // An absent header prints as null, which the expected GET entry relies on.
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Test") + " "
                    + exchange.getRequestHeaders().getFirst("Cookie") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean found = !exchange.getRequestURI().getPath().equals("/missing");
            byte[] out = (found ? "hello" : "").getBytes(StandardCharsets.UTF_8);
            boolean head = exchange.getRequestMethod().equals("HEAD");
            // For a HEAD reply the length -1 announces no body, so only an empty array is written.
            exchange.sendResponseHeaders(found ? 200 : 404, head ? -1 : out.length);
            exchange.getResponseBody().write(head ? new byte[0] : out);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            OkHttpClient client = ObjectOperations.client();
            assertEquals("hello", ObjectOperations.request(client, url, null, Map.of("X-Test", "1"), null));
            assertEquals("hello", ObjectOperations.request(client, url, Map.of("q", "a b"), Map.of("X-Test", "2"),
                    Map.of("sid", "s1")));
            // The form encodes the space as %20, and a single cookie becomes sid=s1 with no
            // separator.
            assertEquals(Arrays.asList("GET 1 null ", "POST 2 sid=s1 q=a%20b"), seen);
            assertTrue(ObjectOperations.httpHead(new MLYS(), url));
            // 404 is not a 2xx status, so the HEAD check reports false.
            assertFalse(ObjectOperations.httpHead(new MLYS(), url + "missing"));

            URLConnection conn = ObjectBridge.openConnection(new URL(url));
            ObjectOperations.setCaching(conn, false);
            assertFalse(conn.getUseCaches());
            assertEquals("hello", new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            // stop(0) runs in finally, so the port is freed even when an assertion throws.
            server.stop(0);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(new BufferedOutputStream(bytes));
        data.writeInt(7);
        // The buffered stream holds the four int bytes until flush pushes them through.
        assertEquals(0, bytes.size());
        ObjectOperations.flush(data);
        assertEquals(4, bytes.size());
        ObjectOperations.closeStream(bytes);
    }

    @Test
    public void failedRequestGivesEmptyText() {
        // Relies on nothing listening on loopback port 1, so both calls fail to connect and take
        // their failure path.
        assertEquals("", ObjectOperations.request(ObjectOperations.client(), "http://127.0.0.1:1/", null, null, null));
        assertFalse(ObjectOperations.httpHead(new MLYS(), "http://127.0.0.1:1/"));
    }

    @Test
    public void vodSubtitlesCacheAndUrls() throws Exception {
        ProxyHandler proxy = new ProxyHandler(tmp.getRoot());
        VodSource vod = CipherBridge.vodOf(proxy, "movie", "42");
        ObjectOperations.setTitle(vod, "Film");
        assertEquals("{\"type_id\":\"movie\",\"vod_id\":\"42\",\"vod_name\":\"Film\"}", vod.json.toString());
        // Matching ignores case, so b.VTT is kept while c.mp4 is dropped.
        assertEquals(Arrays.asList("a.srt", "b.VTT"), ObjectOperations.subsOf(proxy, new String[] {"a.srt", "b.VTT", "c.mp4"}));
        File cache = ObjectBridge.userCacheDir(proxy);
        // The call itself creates tmp/user, as the isDirectory check confirms.
        assertEquals(new File(tmp.getRoot(), "user"), cache);
        assertTrue(cache.isDirectory());
        Parser parser = new Parser("http://host/a/b/index.m3u8");
        // parseRawOf keeps the relative text unchanged, while parseWith resolves it against the
        // folder of index.m3u8.
        assertEquals("seg/1.ts", CipherBridge.parseRawOf(parser, "seg/1.ts").url);
        assertEquals("http://host/a/b/seg/1.ts", ObjectOperations.parseWith(parser, "seg/1.ts").url);
    }

    @Test
    public void outputChecksJsonAndSettings() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOperations.write(new TextSink(new PrintStream(out, true, "UTF-8")), "line");
        // print adds no newline, so the captured output is exactly line.
        assertEquals("line", out.toString("UTF-8"));
        assertTrue(ObjectOperations.isValid("x"));
        assertFalse(ObjectOperations.isValid("  "));
        assertFalse(ObjectOperations.isValid(null));
        JSONObject json = new JSONObject();
        // The same JSONObject comes back, so puts can be chained.
        assertSame(json, ObjectOperations.putJson(json, "k", 5));
        assertEquals(5, json.getInt("k"));
        assertTrue(ObjectOperations.isEnabled());
    }
}
