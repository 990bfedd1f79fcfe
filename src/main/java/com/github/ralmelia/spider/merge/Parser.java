package com.github.ralmelia.spider.merge;

import java.net.URI;

public class Parser {

    public final String url;

    public Parser(String url) {
        this.url = url;
    }

    /** A Parser for url resolved against this one's url. */
    public Parser parse(String url) {
        return new Parser(URI.create(this.url).resolve(url).toString());
    }

    /** A Parser for url as given. */
    public Parser parseRaw(String url) {
        return new Parser(url);
    }
}
