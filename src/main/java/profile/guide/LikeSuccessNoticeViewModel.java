/*
 * Passes a layout action on to a weakly held listener. notifyLike calls onGotoEdit when a listener
 * is set and still reachable, and does nothing otherwise.
 */
package profile.guide;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.ref.WeakReference;

public class LikeSuccessNoticeViewModel extends AndroidViewModel {
    private static final String  TAG = "LikeSuccessNoticeViewModel";

    public LikeSuccessNoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public void setListener(LikeSuccessNoticeListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * This is null until setListener is called, and each call replaces the previous reference.
     */
    private WeakReference<LikeSuccessNoticeListener> listenerRef;
    interface LikeSuccessNoticeListener {
        void onGotoEdit();
        void closePage();
    }

    public void notifyLike() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onGotoEdit();
        }
    }
}
