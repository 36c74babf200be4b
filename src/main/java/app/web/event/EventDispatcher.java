/*
 * Keeps a registry of HybridViews by web id and broadcasts an event from one view to all the
 * others. Views are held through WeakReferences in a ConcurrentHashMap, so registering does not
 * keep a view alive, and register or unregister may run while a broadcast iterates without a
 * ConcurrentModificationException. A view must be unregistered under the same id it had when
 * registered; the entry of a collected view stays until then.
 */
package app.web.event;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import hybrid.core.HybridGlobals;
import app.web.api.HybridView;
import app.web.api.Logger;

import org.json.JSONObject;

public class EventDispatcher {

    private final static String TAG = "EventDispatcher";
    /**
     * Web id to weak view handle; a null id from getWebId makes put or remove throw, since
     * ConcurrentHashMap rejects null keys.
     */
    private ConcurrentHashMap<String, WeakReference<HybridView>> webViews = new ConcurrentHashMap<>();

    public void register(HybridView webView) {
        if (webView != null) {
            webViews.put(webView.getWebId(), new WeakReference<HybridView>(webView));
        }
    }

    public void unregister(HybridView webView) {
        if (webView != null) {
            // Removes whatever view is stored under this id, even if it is a different instance
            // from the one passed in.
            webViews.remove(webView.getWebId());
        }
    }

    /**
     * Returns null for an empty id, an unknown id, or a view that has been collected.
     */
    public HybridView getWebView(String id) {
        HybridView dispatcher = null;
        if (!TextUtils.isEmpty(id)) {
            WeakReference<HybridView> reference = webViews.get(id);
            if (reference != null) {
                dispatcher = reference.get();
            }
        }
        return dispatcher;
    }

    public void dispatchEvent(String id, String eventName, JSONObject res, JSONObject jsonparama, List<String> ids) {
        Logger logger = HybridGlobals.getLogger();
        logger.info(TAG, "dispatchEvent, id=" + id + " , event=" + eventName);
        if (webViews != null && webViews.size() > 0) {
            logger.info(TAG, "dispatchEvent, dispatcher count=" + webViews.size());
            WeakReference<HybridView> reference;
            for (Iterator ite = webViews.values().iterator(); ite.hasNext(); ) {
                HybridView dispatcher = null;
                reference = (WeakReference) ite.next();
                if (reference != null && reference.get() != null) {
                    dispatcher = reference.get();

                    // The sender, matched by id, never gets its own event.
                    if (TextUtils.equals(id, dispatcher.getWebId())) {
                        logger.warn(TAG, "avoid dispatch self event");
                        continue;
                    }

                    Activity activity = null;
                    if (dispatcher.getRealContext() instanceof Activity) {
                        activity = (Activity) dispatcher.getRealContext();
                    }
                    if (activity != null && !activity.isFinishing()) {
                        // A view with no loaded URL is skipped even when its Activity is live.
                        if (dispatcher.getUrl() == null) {
                            logger.warn(TAG, "avoid dispatch empty page event");
                            continue;
                        }
                        logger.info(TAG, "real dispatchEvent, id=" + id + " , event=" + eventName);
                        dispatcher.sendEventWithData(eventName, res, jsonparama);
                    }
                } else {
                    logger.warn(TAG, "dispatch wrong, webView is recycle");
                }
            }
        }
    }

}
