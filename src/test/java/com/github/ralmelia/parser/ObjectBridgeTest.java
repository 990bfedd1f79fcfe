/*
 * Exercises the collection, request, response, site and item adapters of CipherBridge,
 * ObjectBridge and ObjectOperations. It builds the merge-package objects directly and compares
 * each adapter's result with the objects' own fields and methods.
 */
package com.github.ralmelia.parser;

import static org.junit.Assert.*;

import com.github.ralmelia.spider.AppMao;
import com.github.ralmelia.spider.WoGG;
import com.github.ralmelia.spider.YQKan;
import com.github.ralmelia.spider.merge.HttpRequest;
import com.github.ralmelia.spider.merge.ItemWrapper;
import com.github.ralmelia.spider.merge.NamedItem;
import com.github.ralmelia.spider.merge.ResponseBody;
import com.github.ralmelia.spider.merge.ResponseText;
import com.github.ralmelia.spider.merge.HttpResponse;
import com.github.ralmelia.spider.merge.SiteInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ObjectBridgeTest {

    @Test
    public void collections() {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("b", 2);
        map.put("a", 1);
        // The LinkedHashMap keeps insertion order, so the keys come back b then a, not sorted.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(CipherBridge.keys(map)));
        assertEquals(2, CipherBridge.sizeOf(map));
        ArrayList<String> list = new ArrayList<>(Arrays.asList("x", "y", "x"));
        // Only the first x is removed, leaving [y, x]; inserting z at 0 then gives [z, y, x].
        assertTrue(ObjectBridge.removeItem(list, "x"));
        ObjectBridge.addAt(list, 0, "z");
        assertEquals(Arrays.asList("z", "y", "x"), list);
        assertTrue(ObjectBridge.isEmpty(new ArrayList<>()));
        // The removed value 1 for key a is returned.
        assertEquals(1, ObjectOperations.removeEntry(map, "a"));
        assertFalse(ObjectOperations.hasKey(map, "a"));
        ObjectOperations.putAllMap(map, Map.of("c", 3));
        assertTrue(ObjectOperations.hasKey(map, "c"));
        List<String> view = ObjectOperations.readOnly(list);
        list.add("w");
        // Seeing w, added after readOnly was called, shows the result is a live view rather than a
        // copy.
        assertEquals("w", view.get(3));
    }

    @Test(expected = ClassCastException.class)
    public void wrongMapTypeThrows() {
        // keys accepts the LinkedHashMap above but throws ClassCastException on a plain HashMap.
        CipherBridge.keys(new HashMap<>());
    }

    @Test
    public void requestAndResponseText() {
        Object call = ObjectBridge.newCall(new HttpRequest("POST", "/login"), new ResponseBody("text/plain", "hé"));
        // Content-Length 3 is h plus the two UTF-8 bytes of é.
        assertEquals("POST /login HTTP/1.1\r\nContent-Type: text/plain\r\nContent-Length: 3\r\n\r\nhé",
                CipherBridge.requestString(call));
        // Only the first CRLF CRLF splits head from content; the later one stays in the body.
        HttpResponse response = ObjectBridge.getContent(new HttpResponse("HTTP/1.1 200 OK\r\nA: b\r\n\r\n<p> hi </p>\r\n\r\nmore"));
        assertEquals("<p> hi </p>\r\n\r\nmore", response.raw);
        assertEquals("no head", ObjectBridge.getContent(new HttpResponse("no head")).raw);
        ResponseText text = new ResponseText(response.raw);
        assertEquals(response.raw, CipherBridge.bodyOf(text));
        // Tags are removed first, giving " hi \r\n\r\nmore"; trim then drops only the leading
        // space, keeping inner CRLFs.
        assertEquals("hi \r\n\r\nmore", ObjectBridge.textOf(text));
        assertEquals("t0k", ObjectOperations.tokenOf(new ResponseText("{\"token\":\"t0k\"}")));
        assertEquals("", ObjectOperations.tokenOf(new ResponseText("{\"user\":1}")));
        // A missing field and a non-JSON body both give an empty token, so the result cannot tell
        // them apart.
        assertEquals("", ObjectOperations.tokenOf(text));
    }

    @Test
    public void sitesAndItems() {
        assertTrue(CipherBridge.deviceId(16).matches("[0-9a-f]{16}"));
        assertTrue(ObjectBridge.randomNick(new AppMao(), 8).matches("[a-zA-Z]{8}"));
        SiteInfo site = new SiteInfo();
        site.key = "site1";
        ObjectBridge.touchSite(new WoGG(site));
        assertEquals("site1", ObjectBridge.siteKey(site));
        YQKan kan = new YQKan();
        String id = ObjectOperations.requestId(kan);
        // 36 is the length of a canonical UUID string with four hyphens, and each call yields a
        // fresh one.
        assertEquals(36, id.length());
        assertNotEquals(id, ObjectOperations.requestId(kan));
        NamedItem item = new NamedItem();
        item.name = "episode 1";
        assertEquals("episode 1", ObjectBridge.itemName(item));
        ItemWrapper inner = new ItemWrapper(null);
        // assertSame requires the exact inner instance, not an equal copy.
        assertSame(inner, ObjectBridge.unwrap(new ItemWrapper(inner)));
    }
}
