/*
 * Mutable holder for a MIME type, an encoding and an InputStream, with an optional status code,
 * reason phrase and header map. The six-argument constructor chains to the three-argument one,
 * then sets the status with its reason and the headers. The no-argument constructor leaves every
 * field null or 0, and each field has a setter, so an instance can also be built step by step.
 */
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponse {
    private String a;
    private String b;
    private InputStream f;

    private int c;
    private String d;
    private Map<String, String> e;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.a = mimeType;
        this.b = encoding;
        a(data);
    }

    public WebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream backingStream) {
        this(mimeType, encoding, backingStream);
        a(statusCode, reasonPhrase);
        a(responseHeaders);
    }

    /**
     * The setter and getter letters cross: b(String) and c() handle the MIME type, while a(String)
     * and b() handle the encoding.
     */
    public void b(String mimeType) {
        this.a = mimeType;
    }

    public void a(String encoding) {
        this.b = encoding;
    }

    public String c() {
        return this.a;
    }

    public String b() {
        return this.b;
    }

    public InputStream a() {
        return this.f;
    }

    public int f() {
        return this.c;
    }

    public String d() {
        return this.d;
    }

    public Map<String, String> e() {
        return this.e;
    }

    public WebResourceResponse() {
    }

    public void a(InputStream data) {
        this.f = data;
    }

    /**
     * Sets the status code and reason phrase together; without this call, f() returns 0 and d()
     * returns null.
     */
    public void a(int statusCode, String reasonPhrase) {
        this.c = statusCode;
        this.d = reasonPhrase;
    }

    public void a(Map<String, String> responseHeaders) {
        this.e = responseHeaders;
    }
}
