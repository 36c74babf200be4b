/*
 * Holds a weak reference to a like-success callback and forwards a single notification to it.
 */
package com.tencent.rapidapp.business.guide.completeprofile;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class LikeSuccessNoticeViewModel extends AndroidViewModel {

    interface LikeSuccessCallback {
        void onConfirm();
        void onCancel();
    }

    private static final String TAG = "LikeSuccessNoticeViewModel";

    /**
     * Null until setListener runs; weak, so the callback's owner can be collected.
     */
    private WeakReference<LikeSuccessCallback> listener;

    public LikeSuccessNoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(LikeSuccessCallback listener) {
        this.listener = new WeakReference<>(listener);
    }

    public void notifyListener(){
        // Calls onCancel, not onConfirm. Does nothing if no listener was set or it has been
        // collected.
        if (listener != null && listener.get() != null) {
            listener.get().onCancel();
        }
    }
}
