/*
 * Handles the first step of changing a group's message alert mode. It receives the group's
 * conversation and calls setTop on it with true for DoNotDisturb and false for any other mode. It
 * chains a DisturbStatusCallback to report how that call ends. A failed conversation lookup is
 * logged here and forwarded to the caller's callback when it is non-null.
 */
package com.tencent.rapidapp.business.group;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImConstants;
import app.log.Logger;

class DisturbStatusUpdater implements Callback<Conversation> {

    final Group group;

    /**
     * Raw Callback type; it only ever receives onSuccess(null) or onFailed(error, msg).
     */
    final Callback callback;

    final ImConstants.NotifyMode mode;

    DisturbStatusUpdater(Group group, ImConstants.NotifyMode mode, Callback callback) {
        this.group = group;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Conversation data) {
        data.setTop(mode == ImConstants.NotifyMode.DoNotDisturb, new DisturbStatusCallback(this));
    }

    @Override
    public void onFailed(int error, String msg) {
        Logger.errorRaw("ra.im.g.Group", "modifyMessageDisturbStatus failed gid:" +
                group.groupInfo.groupId + " error:" + error);
        if (callback != null) {
            callback.onFailed(error, msg);
        }
    }
}
