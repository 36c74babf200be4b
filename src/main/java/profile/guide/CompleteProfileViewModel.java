/*
 * Holds the current user's locally stored entity as LiveData, observed from construction. It turns
 * a positive click into an onLevelSelected call on a weakly held listener. The value sent is the
 * entity's getAge result as a string, or "1" when no entity has loaded yet.
 */
package profile.guide;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;

import java.lang.ref.WeakReference;

import app.account.AccountContext;

public class CompleteProfileViewModel extends AndroidViewModel {
    private static final String  TAG = "CompleteProfileGuideViewModel";
    private LiveData<UserEntity> userLiveData;

    public CompleteProfileViewModel(@NonNull Application application) {
        super(application);
        // This is bound once in the constructor, to the uid current at that moment.
        userLiveData = UserRepository.getInstance().observeUserLocal(AccountContext.getUid());
    }

    public void setListener(CompleteProfileListener listener) {
        this.listenerRef = new WeakReference<CompleteProfileListener>(listener);
    }

    private WeakReference<CompleteProfileListener> listenerRef;
    interface CompleteProfileListener {
        void onLevelSelected(String level);
        void closePage();
    }

    public void onPositiveClick() {
        notifyLevel();
    }

    private void notifyLevel() {
        // For example, if getValue() is still null the listener receives "1". An entity whose
        // getAge returns 2 gives "2".
        int level = 1;
        if (userLiveData.getValue() != null) {
            level = userLiveData.getValue().getAge();
        }
        // Nothing happens when no listener was set or it has been collected.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onLevelSelected(String.valueOf(level));
        }
    }
}
