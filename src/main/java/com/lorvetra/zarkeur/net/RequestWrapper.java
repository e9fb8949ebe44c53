/*
 * Mutable request description: url, query, body, file path and the parser that turns the reply
 * into T. Each property has a plain getter and setter with no checks.
 */
package com.lorvetra.zarkeur.net;

import com.lorvetra.zarkeur.net.parser.BaseParser;

import java.util.HashMap;
import java.util.Map;

/**
 * What the Http.get/post/put/uploadFile blocks fill in; plain getters and setters, since callers use both
 * the property and the setter form.
 */
public class RequestWrapper<T> {
    /**
     * Starts empty, so a block that never sets url still has a non-null value.
     */
    private String url = "";
    /**
     * Starts as an empty HashMap; a setter call replaces the map rather than merging into it.
     * body, filePath and parser start null.
     */
    private Map<String, String> query = new HashMap<>();
    private String body;
    private String filePath;
    private BaseParser<T> parser;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getQuery() {
        return query;
    }

    public void setQuery(Map<String, String> query) {
        this.query = query;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public BaseParser<T> getParser() {
        return parser;
    }

    public void setParser(BaseParser<T> parser) {
        this.parser = parser;
    }
}
