/*
 * Handles the result of the complaint-parameter request made from a long press. On success it
 * posts work to the pressed view so that evidence reporting opens on the UI thread with the
 * session's user id, a groupid extra and the returned string; on failure it shows a toast.
 */
package com.tencent.rapidapp.business.chat.conversation;

import android.view.View;
import android.widget.Toast;

import app.im.Callback;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.jubao.JubaoUtils;

/**
 * 会话页：投诉接口回调
 *
 */
class ComplaintCallback implements Callback<String> {
    final AppConversationFragment fragment;
    final View view;
    final ChatConversation item;

    ComplaintCallback(AppConversationFragment fragment, View view, ChatConversation item) {
        this.fragment = fragment;
        this.view = view;
        this.item = item;
    }

    @Override
    public void onSuccess(String result) {
        // Posting through the view moves the work onto the UI thread, which the activity-based
        // report call needs.
        view.post(new Runnable() {
            @Override
            public void run() {
                String extData = "groupid=" + item.sid;
                JubaoUtils.reportEvidence(fragment.getActivity(), item.toUid, "21007", "talvaria", extData, null, null, null, null, result, null, 3);
            }
        });

    }

    @Override
    public void onFailed(int errorCode, String msg) {
        AppToast.makeText(fragment.getContext(), 1, "投诉失败", Toast.LENGTH_SHORT).show();
    }
}
