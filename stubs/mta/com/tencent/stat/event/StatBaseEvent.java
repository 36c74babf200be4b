// Stand-in for the MTA statistics SDK's base event, as com/tencent/stat/x extends it: it holds the context
// and writes no fields of its own; nothing sends it.
package com.tencent.stat.event;

import android.content.Context;

import com.tencent.stat.StatConfig;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StatBaseEvent {
    private final Context context;
    protected boolean flagged;

    protected StatBaseEvent(Context context, int sessionId, String eventId, StatConfig config) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean fillInstallInfo(JSONObject object) throws JSONException {
        return true;
    }

    public abstract InstallSource getType();
}
