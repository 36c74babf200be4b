/*
 * Shows a retry toast when a recharge started from the mission-result dialog fails, using the
 * context of the layout its observer's holder rendered last; success shows nothing.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import app.binding.SuccessCallback;

import com.tencent.melonteam.basicmodule.widgets.AppToast;

class RechargeCallback implements SuccessCallback {
    /**
     * Its holder's grayBinding supplies the toast context.
     */
    final MissionResultObserver observer;

    RechargeCallback(MissionResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onFailure(int code, String errMsg) {
        AppToast.makeText(observer.holder.grayBinding.getRoot().getContext(),
                1,
                "充值失败, 请重试",
                0).show();
    }

    @Override
    public void onSuccess() {
    }
}
