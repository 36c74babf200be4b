/*
 * Receives the outcome of a like request made from a MissionResultItemHolder. On success it logs
 * and reports the session, mission and creator ids with the returned code. On failure it logs,
 * then either asks the holder to handle a restricted like or shows a toast. Toasts take their
 * Context from the holder's current binding, so that binding must still be set when the callback
 * fires.
 */
package com.tencent.melonteam.ui.missionui;

import app.im.Callback;
import app.log.Logger;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.ui.missionui.report.MissionReporter;

class LikeCallback implements Callback<Integer> {
    final MissionResultItemHolder owner;
    final String sessionId;
    final String missionId;
    final String creatorId;
    final boolean liked;

    LikeCallback(MissionResultItemHolder holder, String sid, String mid, String receiverId,
                 boolean isLike) {
        owner = holder;
        sessionId = sid;
        missionId = mid;
        creatorId = receiverId;
        liked = isLike;
    }

    @Override
    public void onSuccess(Integer code) {
        Logger.debugRaw(owner.logTag, "like success");
        // The last argument is the opposite of the liked flag given to the constructor.
        MissionReporter.reportTaskLike(sessionId,
                missionId, creatorId, String.valueOf(code), !liked);
    }

    @Override
    public void onFailed(int errCode, String msg) {
        Logger.warnRaw(owner.logTag, "like failed " + errCode + " msg:" + msg);
        // Either of these two codes is passed to the holder's restricted-like handling instead of
        // a toast.
        if (errCode == -13110 || errCode == -15013) {
            owner.onLikeRestricted(owner.currentBinding.getRoot().getContext());
        } else if (errCode == -10112) {
            AppToast.makeText(owner.currentBinding.getRoot().getContext(),
                    1, "你已被对方拉黑，暂不允许此操作",
                    0).show();
        }else {
            // Any other code shows a generic like-failed toast that includes the code.
            AppToast.makeText(owner.currentBinding.getRoot().getContext(),
                    1, "点赞失败（" + errCode + ")",
                    0).show();
        }
    }

}
