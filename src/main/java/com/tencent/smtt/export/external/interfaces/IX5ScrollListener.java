/*
 * One method receives scroll deltas, positions, ranges, over-scroll limits and a touch flag, and
 * returns a boolean.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5ScrollListener {

    boolean a(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
