/*
 * Interface of ten abstract methods that pass Rects, coordinates, text, booleans and int ranges.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Rect;

public interface ISelectionInterface {
    /**
     * The short constants -1, 0 and 1 share the type of the short handle parameter; the int
     * constants below run from 0 to 4.
     */
    short a = -1;
    short b = 0;
    short c = 1;
    int d = 0;
    int e = 1;
    int f = 2;
    int g = 3;
    int h = 4;

    void a(Rect leftRect, Rect rightRect, int x, int y, short handle);

    void a(String text, String format, int point);

    void a(String text, boolean enabled);

    void b(Rect leftRect, Rect rightRect, int x, int y, short handle);

    void a(Rect rect, boolean isSheetVisible);

    String getText();

    void a(int start, int end);

    void a(Rect rect, Rect restrictedBox);

    void a();

    void b();

}
