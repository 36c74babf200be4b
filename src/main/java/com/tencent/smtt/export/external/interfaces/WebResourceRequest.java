/*
 * Interface giving a request's Uri through getUrl, plus a String, a String-to-String map and three
 * booleans.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    String a();

    Map<String, String> b();

    Uri getUrl();

    boolean c();

    boolean d();

    boolean e();
}
