/*
 * Receives the outcome of resubmitting a mission result from a MissionResultItemHolder. Success is
 * only logged at info level. Failure is logged at warn level and turned into a Chinese toast:
 * -10112 says you have been blocked, -12819 says too many dissatisfied ratings today, -12808 says
 * someone else finished the mission first, and any other code shows a generic resend failure with
 * the code. onError has an empty body.
 */
package com.tencent.melonteam.ui.missionui;

import android.view.View;

import app.mission.MissionResultService;
import app.log.Logger;

import com.tencent.melonteam.basicmodule.widgets.AppToast;

import midedex.SubmitMissionResultRsp;

class RetryCallback implements MissionResultService.MissionResultCallback<SubmitMissionResultRsp> {
    /**
     * Used only for its log tag.
     */
    final MissionResultItemHolder owner;

    /**
     * Supplies the Context for the failure toasts.
     */
    final View view;

    RetryCallback(MissionResultItemHolder holder, View v) {
        owner = holder;
        view = v;
    }

    @Override
    public void onSuccess(SubmitMissionResultRsp submitMissionRsp) {
        Logger.infoRaw(owner.logTag, "retry mission success");
    }

    @Override
    public void onFailed(int errCode, String msg) {
        Logger.warnRaw(owner.logTag, "retry mission failed errorCode:" + errCode + " msg:" + msg);
        if (errCode == -10112) {
            AppToast.makeText(
                    view.getContext(),
                    1,
                    "你已被对方拉黑，暂不允许此操作",
                    0
            ).show();
        } else if (errCode == -12819) {
            AppToast.makeText(
                    view.getContext(),
                    1,
                    "今天收到了太多不满意，暂时不能完成任务了。",
                    0
            ).show();
        } else if (errCode == -12808) {
            AppToast.makeText(
                    view.getContext(),
                    1,
                    "任务被其他人抢先完成了！",
                    0
            ).show();
        } else {
            AppToast.makeText(
                    view.getContext(),
                    1,
                    "重发消息失败 " + errCode,
                    0
            ).show();
        }
    }

    /**
     * Errors delivered here produce no toast and no log.
     */
    @Override
    public void onError(int errCode) {

    }

}
