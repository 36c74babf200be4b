/*
 * Relays the two option choices to one registered listener, held through a weak reference so the
 * view model does not keep the listener alive. Each notify call does nothing when no listener was
 * set or it has been collected.
 */
package app.like.superlike.guide;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.lang.ref.WeakReference;

public class GenderChoiceViewModel extends AndroidViewModel {
    private static final String TAG = "LikeToSuperLikeViewModel";

    private WeakReference<GenderChoiceViewModel.GenderChoiceListener> listener;

    public GenderChoiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setListener(GenderChoiceViewModel.GenderChoiceListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    public void notifyOptionTwo() {
        if (listener != null && listener.get() != null) {
            listener.get().onOptionTwo();
        }
    }

    public void notifyOptionThree() {
        if (listener != null && listener.get() != null) {
            listener.get().onOptionThree();
        }
    }

    interface GenderChoiceListener {
        void onOptionTwo();
        void onOptionThree();
    }

}
