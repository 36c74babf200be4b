/*
 * Abstract request built through the nested Builder and observed through the nested Callback.
 * Builder methods return the Builder, so calls chain until the no-argument a(), the only one that
 * returns a UrlRequest. Each Callback method receives the UrlRequest and its UrlResponseInfo, and
 * some also receive a String, ByteBuffer or X5netException. Five Callback methods are abstract,
 * and the two-argument a has an empty body, so subclasses may leave it out.
 */
package com.tencent.smtt.export.external.interfaces;

import java.nio.ByteBuffer;

public abstract class UrlRequest {
    public abstract static class Builder {
        /**
         * Five consecutive int constants from 0 to 4.
         */
        public static final int a = 0;
        public static final int b = 1;
        public static final int c = 2;
        public static final int d = 3;

        public static final int e = 4;


        public abstract Builder a(String name, String value);

        public abstract Builder a(String url);

        public abstract Builder b();

        public abstract Builder a(int priority);

        public abstract UrlRequest a();
    }


    public abstract static class Callback {
        public abstract void a(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String newLocationUrl);

        public abstract void b(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo);

        public void a(UrlRequest request, UrlResponseInfo info) {
        }

        public abstract void c(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo);

        public abstract void a(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer);

        public abstract void a(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, X5netException exception);
    }


    public abstract boolean c();


    public abstract void a(ByteBuffer byteBuffer);


    public abstract void a();


    public abstract void b();


    public abstract void d();
}
