// Stand-in for the Hippy SDK (Tencent; no registry serves it): an event from a view to the page; with no page, it is logged.
package com.tencent.mtt.hippy.uimanager;

import android.util.Log;
import android.view.View;

public class HippyViewEvent {
    private final String eventName;

    public HippyViewEvent(String eventName) {
        this.eventName = eventName;
    }

    public void send(View view, Object params) {
        Log.i("HippyViewEvent", eventName + " from " + view + ": " + params);
    }
}
