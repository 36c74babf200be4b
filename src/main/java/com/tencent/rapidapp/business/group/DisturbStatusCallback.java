/*
 * Reports the outcome of the conversation setTop call that DisturbStatusUpdater starts. On success
 * it logs the group id and the mode; on failure it logs the error code. In both cases it then
 * forwards the result to the updater's caller callback, if one was given.
 */
package com.tencent.rapidapp.business.group;

import app.im.Callback;
import app.log.Logger;

class DisturbStatusCallback implements Callback<Void> {

    /**
     * Shared with the updater that created this object; the group, the mode and the caller's
     * callback are all read from it.
     */
    final DisturbStatusUpdater updater;

    DisturbStatusCallback(DisturbStatusUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(Void data) {
        Logger.debug("ra.im.g.Group", "modifyMessageDisturbStatus success %s, flag:%s",
                updater.group.groupInfo.groupId, updater.mode);
        if (updater.callback != null) {
            updater.callback.onSuccess(null);
        }
    }

    @Override
    public void onFailed(int error, String msg) {
        Logger.errorRaw("ra.im.g.Group", "modifyMessageDisturbStatus failed2 gid:" +
                updater.group.groupInfo.groupId + " error:" + error);
        if (updater.callback != null) {
            updater.callback.onFailed(error, msg);
        }
    }
}
