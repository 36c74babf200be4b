/*
 * Receives the outcome of an unlike (dissatisfied) request from a MissionResultItemHolder. Success
 * is only logged. Failure shows a toast, with -12815 saying only one dissatisfied rating is
 * allowed and any other code a generic failure with the code. Toasts take their Context from the
 * holder's current binding.
 */
package com.tencent.melonteam.ui.missionui;

import app.im.Callback;
import app.log.Logger;

import com.tencent.melonteam.basicmodule.widgets.AppToast;

class UnlikeCallback implements Callback<Integer> {
    final MissionResultItemHolder owner;

    UnlikeCallback(MissionResultItemHolder holder) {
        owner = holder;
    }

    @Override
    public void onSuccess(Integer integer) {
        Logger.debugRaw(owner.logTag, "unlike success");
    }

    @Override
    public void onFailed(int errCode, String msg) {
        if (errCode == -12815) {
            AppToast.makeText(owner.currentBinding.getRoot().getContext(),
                    1, "仅支持一次不满意", 0).show();
        } else {
            AppToast.makeText(owner.currentBinding.getRoot().getContext(),
                    1, "不满意发包失败（" + errCode + ")",
                    0).show();
        }
        // The failure is logged after the toast.
        Logger.errorRaw(owner.logTag, "unlike failed " + errCode + " msg:" + msg);
    }
}
