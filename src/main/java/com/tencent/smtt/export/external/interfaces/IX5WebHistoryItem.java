/*
 * History entry interface: getTitle, getUrl and getId, plus short-named methods that take or
 * return a Bitmap, Strings, booleans, a Canvas or an Object.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface IX5WebHistoryItem {
    String c();
    Bitmap d();
    String getTitle();
    boolean e();
    boolean g();
    void a(Bitmap icon);
    void a(String title);
    int getId();
    String f();
    String getUrl();
    boolean a(Canvas canvas, boolean drawIcons);
    Object h();
    void a(Object tag);
}
