/*
 * Copies the scheme, URL and type of a protocol Action into a local holder. A null Action yields
 * null, which handleAction treats as nothing to do.
 */
package app.gift.notify.model;

import common.Action;
import common.ActionType;
import common.Scheme;
import common.URL;

public class GiftNotifyAction {
    public Scheme scheme;

    public URL url;

    public ActionType type;

    public static GiftNotifyAction fromAction(Action action) {
        if (action == null) {
            return null;
        }
        GiftNotifyAction localAction = new GiftNotifyAction();
        localAction.scheme = action.scheme;
        localAction.type = action.type;
        localAction.url = action.url;
        return localAction;
    }
}
