package com.tencent.rapidapp.business.user.friendrequest.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import app.binding.SuccessCallback;

/**
 * Final utility with a static entry point; it keeps the listener of the page that last opened the recharge
 * and hands it the next recharge's result once, on the main thread, while that page's activity is there (a listener
 * attaches itself again to hear the one after).
 */
public final class RechargeListenerUtil {

    private static AddFriGiftUiHelper.RechargeListener attached;
    private static WeakReference<Activity> page = new WeakReference<>(null);

    /** A listener that heard a result attaches itself again: it stays with its page. */
    public static synchronized void attachRechargeListener(final AddFriGiftUiHelper.RechargeListener rechargeListener) {
        attached = rechargeListener;
    }

    public static synchronized void attachRechargeListener(Activity activity, AddFriGiftUiHelper.RechargeListener rechargeListener) {
        page = new WeakReference<>(activity);
        attached = rechargeListener;
    }

    /** The pay path's callback: the result goes to the attached listener, then on to the given callback. */
    public static SuccessCallback handOnResult(final SuccessCallback callback) {
        return new SuccessCallback() {
            @Override
            public void onSuccess() {
                handOn(AddFriGiftUiHelper.RechargeListener::onSuccess);
                callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                handOn(listener -> listener.onRechargeFailed(code, msg));
                callback.onFailure(code, msg);
            }
        };
    }

    /** A page that has gone (its activity destroyed) gets nothing. */
    private static synchronized void handOn(Consumer<AddFriGiftUiHelper.RechargeListener> result) {
        AddFriGiftUiHelper.RechargeListener listener = attached;
        Activity activity = page.get();
        attached = null;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (activity != null && !activity.isDestroyed()) {
                    result.accept(listener);
                }
            });
        }
    }
}
