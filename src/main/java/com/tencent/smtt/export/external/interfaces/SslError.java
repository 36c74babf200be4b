/*
 * Interface giving an SslCertificate, a URL, an int, and two boolean methods that each take an
 * int.
 */
package com.tencent.smtt.export.external.interfaces;

import android.net.http.SslCertificate;

public interface SslError {
    SslCertificate a();

    int b();

    String getUrl();

    boolean a(int error);

    boolean b(int error);
}
