package com.tencent.melonteam.ui.loginui;

import com.tencent.melonteam.framework.appbase.BaseFragment;

import app.log.Logger;

/**
 * One-tap phone verification through the carrier. That needs the carrier sign-in SDK (MobTech
 * SecVerify), which this build does not have, so every attempt reports a failure and the caller
 * falls back to the SMS page (AppAuthPhoneFragment).
 */
public class AppAutoAuthPhoneFragment extends BaseFragment {

    private static final String TAG = "AppAutoAuthPhoneFragment";

    public void startPhoneVerify(LoginCallback callback) {
        Logger.infoRaw(TAG, "no carrier verification here, falling back to SMS");
        callback.onFailure();
    }
}
