// Stand-in for SwipeBackHelper (com.jude.swipbackhelper.SwipeBackPage, Jude95): the swipe-back settings of
// one activity.
package com.jude.swipbackhelper;

import android.app.Activity;

public class SwipeBackPage {
    final Activity activity;
    private boolean enable = true;
    private float edgePercent;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    /** The share of the screen width, from its left edge, where a swipe may start. */
    public SwipeBackPage setSwipeEdgePercent(float percent) {
        this.edgePercent = percent;
        return this;
    }
}
