/*
 * Interface for a web view. Loading goes through loadUrl and through overloads of a that take a
 * URL with a header map or byte array, or data strings with MIME type, encoding and optional base
 * and history URLs. Scripts run with a ValueCallback. The interface registers client, chrome
 * client, download, find and picture listeners, takes Bundles that yield back/forward lists, and
 * provides the lifecycle calls onPause, onResume and destroy. Nested holders include ImageInfo,
 * HitTestResult with its data types, and WebViewTransport.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Map;

public interface IX5WebViewBase {
    public static final int a = 0;
    public static final int b = 1;
    public static final int c = 2;

    boolean A();
    void B();
    void C();
    boolean D();
    int E();
    void F();
    boolean G();
    boolean H();
    int I();
    int J();
    SslCertificate a();
    View a(String text, int index);
    IX5WebBackForwardList a(Bundle state);
    void a(int value);
    void a(int x, int y);
    void a(SslCertificate certificate);
    void a(Message msg);
    void a(DownloadListener listener);
    void a(IX5WebChromeClient client);
    void a(FindListener listener);
    void a(PictureListener listener);
    void a(IX5WebViewClient client);

    void a(BufferedWriter out, int value);

    void a(Object object, String name);
    void a(String url);

    void a(String data, String mimeType, String encoding);

    void a(String baseUrl, String data, String mimeType, String encoding);

    void a(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void a(String url, Map<String, String> headers);

    void a(String script, boolean flag, ValueCallback<String> resultCallback);

    void a(String url, byte[] postData);

    void a(boolean enabled);
    @Deprecated
    boolean a(Bundle bundle, File file);
    @Deprecated
    boolean a(String text, boolean flag);
    boolean a(boolean enabled, int value);
    String[] a(String host, String realm);
    int b();
    IX5WebBackForwardList b(Bundle state);
    void b(int value);
    void b(Message msg);
    void b(String text);
    @Deprecated
    void b(String host, String username, String password);
    void b(boolean enabled);
    @Deprecated
    boolean b(Bundle bundle, File file);
    boolean b(boolean enabled, int value);
    @Deprecated
    int c(String text);
    String c();
    void c(int value);
    void c(Message msg);
    void c(boolean enabled);
    Bitmap d();
    Object d(String name);
    @Deprecated
    void d(boolean enabled);
    boolean d(int steps);
    void destroy();
    void e(String text);
    void e(boolean enabled);
    boolean e();
    void f();
    void f(boolean enabled);
    HitTestResult g();
    void g(boolean enabled);
    @Deprecated
    float getScale();
    String getTitle();
    String getUrl();
    View getView();
    IX5WebSettings h();
    boolean i();
    Picture j();
    @Deprecated
    boolean k();
    void l();
    void loadUrl(String url);
    void m();
    boolean n();
    void o();
    void onPause();
    void onResume();
    void p();
    @Deprecated
    boolean q();
    IX5WebViewExtension r();
    void s();
    @Deprecated
    View t();
    void u();
    void v();
    void w();
    IX5WebBackForwardList x();
    void y();
    @Deprecated
    void z();

    /**
     * Plain holder with public mutable fields whose getter letters do not match the fields: a()
     * returns the long b, b() returns the String a, and only c() returns its same-named field c.
     */
    class ImageInfo {
        public String a;
        public long b;
        public boolean c;

        public long a() {
            return this.b;
        }

        public String b() {
            return this.a;
        }

        public boolean c() {
            return this.c;
        }
    }


    /**
     * Mutable hit-test record holding a type int, a loaded flag, an extra Object, an extra String
     * and a Point. Each is set by an overload of a and read by a getter. Constants f through p are
     * the eleven values 0 to 10, with g and l deprecated.
     */
    class HitTestResult {
        private boolean b = false;
        private String e;
        private Object c;
        private Point d;
        public static final int f = 0;
        @Deprecated
        public static final int g = 1;
        public static final int h = 2;
        public static final int i = 3;
        public static final int j = 4;
        public static final int k = 5;
        @Deprecated
        public static final int l = 6;
        public static final int m = 7;
        public static final int n = 8;
        public static final int o = 9;
        public static final int p = 10;
        /**
         * Starts at 0, the value of constant f, so a fresh result reports f from e() until a(int)
         * changes it.
         */
        private int a = 0;

        public HitTestResult() {
        }

        /**
         * This base version always returns null. The nested ImageAnchorData and ImageData delegate
         * their a() here, so they get a Bitmap only if a subclass overrides this method.
         */
        protected Bitmap a() {
            return null;
        }

        public String c() {
            return this.e;
        }

        public Object b() {
            return this.c;
        }

        /**
         * Returns a copy, so changing the returned Point leaves the stored one intact. a(Point)
         * must be called first, because the copy constructor reads the stored point's fields.
         */
        public Point d() {
            return new Point(this.d);
        }

        public int e() {
            return this.a;
        }

        public void a(boolean loaded) {
            this.b = loaded;
        }

        public boolean f() {
            return this.b;
        }

        public void a(int type) {
            this.a = type;
        }

        public void a(Object extra) {
            this.c = extra;
        }

        /**
         * Stores the caller's reference without copying it, so later changes to that Point show up
         * in d().
         */
        public void a(Point point) {
            this.d = point;
        }

        public void a(String extraUrl) {
            this.e = extraUrl;
        }

        /**
         * Inner, not static, so it is created from a HitTestResult, for example result.new
         * ImageAnchorData(). Its a() ignores field c and asks the enclosing result instead.
         */
        public class ImageAnchorData {
            public String a;
            public String b;
            public Bitmap c;
            public long d;

            public ImageAnchorData() {
            }

            public Bitmap a() {
                return HitTestResult.this.a();
            }
        }

        /**
         * Inner class like ImageAnchorData; a() returns the enclosing result's a(), not field b.
         */
        public class ImageData {
            public String a;
            public Bitmap b;
            public long c;
            public int d;
            public int e;

            public ImageData() {
            }

            public Bitmap a() {
                return HitTestResult.this.a();
            }
        }

        public class AnchorData {
            public String a;
            public String b;

            public AnchorData() {
            }
        }

        public class EditableData {
            public String a;
            public boolean b;

            public EditableData() {
            }
        }
    }


    /**
     * Deprecated listener with two overloads of a; the three-argument overload is also deprecated.
     */
    @Deprecated
    interface PictureListener {

        @Deprecated
        void a(IX5WebViewBase sender, Picture picture, boolean flag);

        void a(IX5WebViewBase sender, Picture picture);
    }

    /**
     * Single-method listener that receives the active match ordinal, the match count and a
     * done-counting flag.
     */
    interface FindListener {
        void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
    }

    /**
     * Holds one IX5WebViewBase. Both accessors synchronize on this instance, so a view stored on
     * one thread is visible to a later a() on another. a() returns null until a view is stored.
     */
    class WebViewTransport {
        private IX5WebViewBase a;

        public WebViewTransport() {
        }

        public synchronized void a(IX5WebViewBase webView) {
            this.a = webView;
        }

        public synchronized IX5WebViewBase a() {
            return this.a;
        }
    }
}
