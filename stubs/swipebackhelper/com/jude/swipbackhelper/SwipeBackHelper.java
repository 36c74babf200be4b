// Stand-in for SwipeBackHelper (com.jude.swipbackhelper.SwipeBackHelper, Jude95): keeps one swipe-back page
// for each activity between its onCreate and onDestroy. The pages take their settings; no swipe gesture
// closes an activity here.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class SwipeBackHelper {
    private static final List<SwipeBackPage> pages = new ArrayList<>();

    private SwipeBackHelper() {
    }

    public static void onCreate(Activity activity) {
        if (find(activity) == null) {
            pages.add(new SwipeBackPage(activity));
        }
    }

    public static void onPostCreate(Activity activity) {
        if (find(activity) == null) {
            throw new RuntimeException("You should call SwipeBackHelper.onCreate(activity) first");
        }
    }

    public static void onDestroy(Activity activity) {
        SwipeBackPage page = find(activity);
        if (page != null) {
            pages.remove(page);
        }
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = find(activity);
        if (page == null) {
            throw new RuntimeException("You should call SwipeBackHelper.onCreate(activity) first");
        }
        return page;
    }

    private static SwipeBackPage find(Activity activity) {
        for (SwipeBackPage page : pages) {
            if (page.activity == activity) {
                return page;
            }
        }
        return null;
    }
}
