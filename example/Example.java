/*
 * Runs hashing, collection, request rendering, HTML and JSON text, URL resolution and validation
 * adapters on small literal inputs and prints each result. main declares Exception, so a failure
 * such as an unknown digest name ends the run.
 */
import com.github.ralmelia.parser.CipherBridge;
import com.github.ralmelia.parser.ObjectBridge;
import com.github.ralmelia.parser.ObjectOperations;
import com.github.ralmelia.spider.merge.HttpRequest;
import com.github.ralmelia.spider.merge.Parser;
import com.github.ralmelia.spider.merge.ResponseBody;
import com.github.ralmelia.spider.merge.ResponseText;

import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;

/** Calls a few adapters of each class on input of its own and prints what they return. */
public class Example {

    public static void main(String[] args) throws Exception {
        byte[] hash = CipherBridge.digest("SHA-256").digest("hello".getBytes());
        System.out.println("sha-256(hello): " + HexFormat.of().formatHex(hash));
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("one", 1);
        map.put("two", 2);
        // The LinkedHashMap keeps insertion order, so one comes before two; given a plain HashMap,
        // keys throws ClassCastException instead.
        System.out.println("keys: " + CipherBridge.keys(map) + ", size " + CipherBridge.sizeOf(map));
        // Each line gets the prefix and the separator goes between lines, so this prints - a | - b
        // | - c.
        System.out.println("joined: " + CipherBridge.join(new StringBuilder("a\nb\nc"), "- ", " | "));

        Object call = ObjectBridge.newCall(new HttpRequest("POST", "/search"), new ResponseBody("application/json", "{\"q\":\"news\"}"));
        System.out.println("request:\n" + CipherBridge.requestString(call));
        System.out.println("\ntext: " + ObjectBridge.textOf(new ResponseText("<b>Hello</b> world ")));
        List<String> list = new ArrayList<>(List.of("x", "y"));
        // Inserting at index 1 shifts y right, giving [x, new, y].
        ObjectBridge.addAt(list, 1, "new");
        System.out.println("list: " + list);

        System.out.println("token: " + ObjectOperations.tokenOf(new ResponseText("{\"token\":\"abc123\"}")));
        System.out.println("resolved: " + ObjectOperations.parseWith(new Parser("http://host/live/index.m3u8"), "seg/1.ts").url);
        // A single space is blank, so this prints false.
        System.out.println("valid(\" \"): " + ObjectOperations.isValid(" "));
    }
}
