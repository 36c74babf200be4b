/*
 * Abstract, stateless description offering a map from strings to string lists and a list of string
 * pairs, plus several strings, an int, a long, a boolean and a string list. HeaderBlock repeats
 * the two collection shapes. The list can hold repeated keys as separate entries, while the map
 * groups them under one key.
 */
package com.tencent.smtt.export.external.interfaces;

import java.util.List;
import java.util.Map;

public abstract class UrlResponseInfo {
    public abstract List<String> i();

    public abstract Map<String, List<String>> a();

    public abstract String d();

    public abstract String e();


    public abstract int c();


    public abstract List<Map.Entry<String, String>> b();


    public abstract String f();


    public abstract String h();


    public abstract long g();


    public abstract boolean j();


    public static abstract class HeaderBlock {
        public abstract Map<String, List<String>> b();

        public abstract List<Map.Entry<String, String>> a();
    }
}
