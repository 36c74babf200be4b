/*
 * Logs whether a conversation delete succeeded or failed, with the failure message, under the
 * conversation fragment's log tag.
 */
package com.tencent.melonteam.ui.chatui;

import app.im.Callback;
import app.log.Logger;

class DeleteConversationCallback implements Callback {

    final ConversationFragment fragment;

    DeleteConversationCallback(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        Logger.debugRaw(ConversationFragment.TAG, "delete conversation success");
    }

    @Override
    public void onFailed(int code, String msg) {
        Logger.warnRaw(ConversationFragment.TAG, "delete conversation error , msg = " + msg);
    }

}
