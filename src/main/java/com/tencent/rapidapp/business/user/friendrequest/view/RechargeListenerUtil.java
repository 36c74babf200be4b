package com.tencent.rapidapp.business.user.friendrequest.view;

import android.os.Handler;
import android.os.Looper;

import app.binding.SuccessCallback;

/**
 * Final utility with a static entry point; it keeps the listener of the page that last opened the recharge
 * and hands it the next recharge's result once, on the main thread (a listener attaches itself again to hear
 * the one after).
 */
public final class RechargeListenerUtil {

    private static AddFriGiftUiHelper.RechargeListener attached;

    public static synchronized void attachRechargeListener(final AddFriGiftUiHelper.RechargeListener rechargeListener) {
        attached = rechargeListener;
    }

    /** The pay path's callback: the result goes to the attached listener, then on to the given callback. */
    public static SuccessCallback handOnResult(final SuccessCallback callback) {
        return new SuccessCallback() {
            @Override
            public void onSuccess() {
                AddFriGiftUiHelper.RechargeListener listener = takeListener();
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(listener::onSuccess);
                }
                callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                AddFriGiftUiHelper.RechargeListener listener = takeListener();
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onRechargeFailed(code, msg));
                }
                callback.onFailure(code, msg);
            }
        };
    }

    private static synchronized AddFriGiftUiHelper.RechargeListener takeListener() {
        AddFriGiftUiHelper.RechargeListener listener = attached;
        attached = null;
        return listener;
    }
}
