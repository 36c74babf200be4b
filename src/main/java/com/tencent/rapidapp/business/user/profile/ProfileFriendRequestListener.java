/*
 * Relays recharge failures to the fragment's showRechargeFailed, and on success passes this same
 * instance back to RechargeListenerUtil.attachRechargeListener.
 */
package com.tencent.rapidapp.business.user.profile;

import com.tencent.rapidapp.business.user.friendrequest.view.AddFriGiftUiHelper;
import com.tencent.rapidapp.business.user.friendrequest.view.RechargeListenerUtil;

public final class ProfileFriendRequestListener implements AddFriGiftUiHelper.RechargeListener {
    private final BsnssProfileFragment fragment;

    public ProfileFriendRequestListener(BsnssProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRechargeFailed(int code, String msg) {
        fragment.showRechargeFailed(code, msg);
    }

    @Override
    public void onSuccess() {
        RechargeListenerUtil.attachRechargeListener(this);
    }
}
