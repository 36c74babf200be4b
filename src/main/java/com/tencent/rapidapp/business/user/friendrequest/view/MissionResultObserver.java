/*
 * Handles the single result of a mission created from a friend-request tap and gives feedback in
 * the holder's context. onChanged unregisters itself first and ignores a null result. When the
 * result has no data, it branches on the error code to a toast or to a recharge dialog. A failed
 * top-up is reported through RechargeCallback, which reaches the holder through this observer.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.util.app.AppGlobals;

import midedex.Mission;

import app.log.Logger;
import com.tencent.rapidapp.business.interested.RspResult;
import app.profile.dialog.ActionDialogBuilder;
import pay.PayManager;
import pay.RechargeRequest;

class MissionResultObserver implements Observer<RspResult<Mission>> {
    /**
     * Supplies the contexts for toasts and dialogs. grayBinding is read when the result arrives,
     * so it is whatever layout the holder rendered last.
     */
    final FriendGrayItemViewHolder holder;
    /**
     * Kept only so the observer can remove itself, so it must be the same LiveData it was
     * registered on.
     */
    final LiveData liveData;

    MissionResultObserver(FriendGrayItemViewHolder viewHolder, LiveData data) {
        this.holder = viewHolder;
        this.liveData = data;
    }

    @Override
    public void onChanged(@Nullable RspResult<Mission> res) {
        // Removed before anything else, so the observer acts on one value only, even when that
        // value is null.
        liveData.removeObserver(this);

        if (res == null) {
            return;
        }
        if (res.data == null) {
            ActionDialogBuilder builder;
            // Each listed code gets its own message, and -13110 offers a recharge dialog instead
            // of a toast. Any other code logs an error and shows a generic retry toast.
            switch (res.code) {
                case -10112: {
                    AppToast.makeText(holder.grayBinding.getRoot().getContext(),
                            1,
                            "你已被对方拉黑，暂不允许此操作",
                            0).show();
                    break;
                }
                case -12820: {
                    CharSequence charSequence = "发送失败, 该技能已被删除";
                    AppToast.makeText(holder.grayBinding.getRoot().getContext(),
                            1,
                            charSequence,
                            0).show();
                    break;
                }
                case -13110: {
                    // Takes this dialog's context from holder.binding, not from grayBinding.
                    builder = new ActionDialogBuilder(holder.binding.getRoot().getContext());
                    builder.setMessage("账户余额不足, 请先充值");
                    builder.addAction("去充值", (dialog, which) -> {
                        // canChange is set and buyCount is 100. The pay action appears over the
                        // current activity rather than the holder's context.
                        RechargeRequest request = new RechargeRequest();
                        request.canChange = true;
                        request.buyCount = 100;
                        PayManager.getInstance()
                                .showAction(AppGlobals.getCurrentActivity(),
                                        request, new RechargeCallback(this));
                        dialog.dismiss();
                    });
                    builder.addAction("取消", (dialog, which) -> dialog.dismiss());
                    builder.show();
                    break;
                }
                default: {
                    Logger.error("ra.im.aio.FriendGrayItemViewHolder", "fail to send mission, check your log");
                    AppToast.makeText(holder.grayBinding.getRoot().getContext(),
                            1,
                            "发送失败, 请重试",
                            0).show();
                    break;
                }
            }
            return;
        }
    }
}
