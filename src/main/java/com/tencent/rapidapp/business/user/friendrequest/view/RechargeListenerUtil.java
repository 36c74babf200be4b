package com.tencent.rapidapp.business.user.friendrequest.view;

/**
 * Final utility with a static entry point; it keeps no listener reference.
 */
public final class RechargeListenerUtil {

    public static void attachRechargeListener(final AddFriGiftUiHelper.RechargeListener rechargeListener) {

    }

}
