/*
 * Wraps a caller's callback for a conversation delete: each outcome is logged under the like tag
 * with the sid and uid, then handed to the wrapped callback as onSuccess with null data, so the
 * caller goes on the same way whether or not the delete worked.
 */
package com.tencent.rapidapp.business.like;

import app.im.Callback;
import app.log.Logger;

class DeleteConversationCallback implements Callback {
    private static final String LIKE_LOG_TAG = "ra.like.LikeRepository";

    final LikeRepository repository;
    final String sid;
    final String uid;
    final Callback callback;

    DeleteConversationCallback(LikeRepository repository, String sid, String uid, Callback callback) {
        this.repository = repository;
        this.sid = sid;
        this.uid = uid;
        this.callback = callback;
    }

    @Override
    public void onFailed(int code, String msg) {
        Logger.warn(LIKE_LOG_TAG, "delete conversation sid:%s uid:%S error:%d , msg:%s", sid, uid, code, msg);
        // The wrapped callback may be null, and then only the log line is written.
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    @Override
    public void onSuccess(Object data) {
        Logger.debugRaw(LIKE_LOG_TAG, "delete conversation success sid:" + sid + " uid:" + uid);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
