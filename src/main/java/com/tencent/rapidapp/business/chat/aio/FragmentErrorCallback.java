/*
 * Recharge listener tied to one chat fragment. A failure is passed with its code and message to
 * showRechargeError, and a success registers this same listener again through
 * RechargeListenerUtil.
 */
package com.tencent.rapidapp.business.chat.aio;

import com.tencent.rapidapp.business.user.friendrequest.view.AddFriGiftUiHelper;
import com.tencent.rapidapp.business.user.friendrequest.view.RechargeListenerUtil;

public final class FragmentErrorCallback implements AddFriGiftUiHelper.RechargeListener {

    private final AppChatAIOFragment fragment;

    public FragmentErrorCallback(AppChatAIOFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRechargeFailed(int errorCode, String errorMsg) {
        fragment.showRechargeError(errorCode, errorMsg);
    }

    @Override
    public void onSuccess() {
        RechargeListenerUtil.attachRechargeListener(this);
    }
}
