/*
 * Works out which certification reminder bubble, if any, to show on the user's own profile, and
 * with what text and icon. It uses three bubble objects: one for profile state 2, one for state 4
 * and one for state 5. Each bubble watches the shared profile LiveData and its own enabled flag,
 * then posts a visibility. This class merges the three visibilities into badgeVisibility. Each
 * bubble keeps a show state that is saved under keys in the "face_recognition" SharedPreferences.
 * An EventBus subscription resets the fail bubble's state after a profile update event, so the
 * object must be unregistered with unregisterEvents when it is discarded.
 */
package com.tencent.rapidapp.business.user.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.util.app.AppGlobals;

import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificationIconViewModel {

    public static final String TAG = "CertificationIconViewModel";

    public SuccessBubble successBubble;
    public FailBubble failBubble;
    public NeedCertificationBubble needBubble;

    /**
     * VISIBLE while at least one of the three bubbles is visible, otherwise GONE; recomputed by
     * refreshVisibility whenever any bubble visibility changes.
     */
    public MediatorLiveData<Integer> badgeVisibility = new MediatorLiveData<>();
    public LiveData<CustomProfileInfo> profileLiveData;
    public String uid;

    public CertificationIconViewModel(String uid) {
        initialize(uid);
    }

    private void initialize(String uid) {
        this.uid = uid;

        // All three bubbles observe this same LiveData, so one profile emission updates them all.
        app.profile.config.ProfileRepository profileRepository = ProfileRepositoryImpl.getInstance();
        profileLiveData = profileRepository.observeProfileInfo(uid);

        // Starts hidden until a bubble reports otherwise; postValue delivers it on the main thread
        // later.
        badgeVisibility.postValue(View.GONE);

        // Each bubble constructor reads its saved state and calls setValue, so construction has to
        // happen on the main thread.
        needBubble = new NeedCertificationBubble(profileLiveData);
        successBubble = new SuccessBubble(profileLiveData);
        failBubble = new FailBubble(profileLiveData);

        badgeVisibility.addSource(needBubble.visibility, integer -> refreshVisibility());
        badgeVisibility.addSource(successBubble.visibility, integer -> refreshVisibility());
        badgeVisibility.addSource(failBubble.visibility, integer -> refreshVisibility());

        // Registration is what lets handlerUploadFinishMsg receive events; unregisterEvents must
        // balance it.
        EventBus.getDefault().register(this);

    }

    /**
     * Checks in a fixed priority order (need, success, fail) and returns the first visible bubble,
     * or null when none is shown; dismissBubble uses this to pick which one to close.
     */
    private BubbleState getCurrentBubble() {
        if (needBubble.visibility.getValue() == View.VISIBLE) {
            return needBubble;
        } else if (successBubble.visibility.getValue() == View.VISIBLE) {
            return successBubble;
        } else if (failBubble.visibility.getValue() == View.VISIBLE) {
            return failBubble;
        }
        return null;
    }

    /**
     * Reads the bubbles' latest values rather than the value that triggered it, so a change in any
     * one source recomputes the combined result.
     */
    private void refreshVisibility() {
        if (needBubble.visibility.getValue() == View.VISIBLE
                || successBubble.visibility.getValue() == View.VISIBLE
                || failBubble.visibility.getValue() == View.VISIBLE) {
            badgeVisibility.postValue(View.VISIBLE);
        } else {
            badgeVisibility.postValue(View.GONE);
        }
    }

    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    public void dismissBubble() {
        BubbleState state = getCurrentBubble();
        if (state != null) {
            state.dismiss();
        }
    }

    /**
     * Runs on the main thread after a profile update event. It writes STATE_NONE both to
     * preferences and to the in-memory fail state, so the fail bubble may show again. It does not
     * post visibility itself; the reset is only seen on the next profile or enabled emission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUploadFinishMsg(PImageViewModel.ProfileUpdatedEvent event) {
        Logger.debugRaw(TAG, "handlerUploadFinishMsg");
        AppGlobals.getAppContext().getSharedPreferences("face_recognition", Context.MODE_PRIVATE)
                .edit()
                .putInt("fail_bubble_state", BubbleState.STATE_NONE)
                .apply();
        failBubble.state = BubbleState.STATE_NONE;
    }

    /**
     * Returns a new mapped LiveData on every call, so callers should observe one instance. States
     * 2, 4 and 5 take the matching bubble's text; a null profile or any other state falls back to
     * the fixed default string.
     */
    public LiveData<String> getBubbleText() {
        return Transformations.map(profileLiveData, input -> {
            if (input != null) {
                if (input.getProfileState() == 2) {
                    return needBubble.getBubbleText();
                } else if (input.getProfileState() == 4) {
                    return successBubble.getBubbleText();
                } else if (input.getProfileState() == 5) {
                    return failBubble.getBubbleText();
                }
            }
            return "真实封面认证";
        });

    }

    public LiveData<Drawable> getBubbleIcon() {
        return Transformations.map(profileLiveData, input -> {
            // -1 marks "no state matched"; for example state 3 leaves it at -1, and it is then
            // replaced with the success icon as the default.
            int resId = -1;
            if (input != null) {
                if (input.getProfileState() == 2) {
                    resId = needBubble.getIconRes();
                } else if (input.getProfileState() == 4) {
                    resId = successBubble.getIconRes();
                } else if (input.getProfileState() == 5) {
                    resId = failBubble.getIconRes();
                }
            }
            if (resId == -1) {
                resId = R.drawable.certification_bubble_ok;
            }

            return AppGlobals.getAppContext().getResources().getDrawable(resId);
        });
    }

    /**
     * Bubble for profile state 2. It shows once: the first time it appears, the saved state
     * becomes DISMISSED, while the in-memory state becomes SHOWN.
     */
    public static class NeedCertificationBubble extends BubbleState {

        public NeedCertificationBubble(LiveData<CustomProfileInfo> profileLiveData) {
            super(profileLiveData);
        }

        @Override
        public void loadState() {
            SharedPreferences spf = AppGlobals.getAppContext().getSharedPreferences("face_recognition", Context.MODE_PRIVATE);
            state = spf.getInt("need_certification_bubble_state", BubbleState.STATE_NONE);
        }

        @Override
        public void updateStatus(CustomProfileInfo info, MediatorLiveData<Integer> visibility) {
            // On first display the in-memory state becomes SHOWN, so it stays visible for this
            // object's lifetime. The saved DISMISSED value means a later instance loads DISMISSED
            // and posts GONE.
            if (info.getProfileState() == 2) {
                if (state == BubbleState.STATE_NONE) {
                    visibility.postValue(View.VISIBLE);
                    state = BubbleState.STATE_SHOWN;
                    SharedPreferences spf = AppGlobals.getAppContext().getSharedPreferences("face_recognition", Context.MODE_PRIVATE);
                    spf.edit().putInt("need_certification_bubble_state", BubbleState.STATE_DISMISSED).apply();
                } else if (state == BubbleState.STATE_SHOWN) {
                    visibility.postValue(View.VISIBLE);
                } else {
                    visibility.postValue(View.GONE);
                }
            } else {
                visibility.postValue(View.GONE);
            }
        }

        @Override
        public String getBubbleText() {
            return "完成真实封面认证\n可提升曝光率～";
        }

        @Override
        public int getIconRes() {
            return R.drawable.certification_bubble_guard;
        }
    }

    /**
     * Bubble for profile state 4, with the same show-once behaviour as the state-2 bubble but a
     * separate preference key.
     */
    public static class SuccessBubble extends BubbleState {

        public SuccessBubble(LiveData<CustomProfileInfo> profileLiveData) {
            super(profileLiveData);
        }

        @Override
        public void loadState() {
            SharedPreferences spf = AppGlobals.getAppContext().getSharedPreferences("face_recognition", Context.MODE_PRIVATE);
            state = spf.getInt("success_bubble_state", BubbleState.STATE_NONE);
        }

        @Override
        public void updateStatus(CustomProfileInfo info, MediatorLiveData<Integer> visibility) {
            if (info.getProfileState() == 4) {
                if (state == BubbleState.STATE_NONE) {
                    visibility.postValue(View.VISIBLE);
                    state = BubbleState.STATE_SHOWN;
                    SharedPreferences spf = AppGlobals.getAppContext().getSharedPreferences("face_recognition", Context.MODE_PRIVATE);
                    spf.edit().putInt("success_bubble_state", BubbleState.STATE_DISMISSED).apply();
                } else if (state == BubbleState.STATE_SHOWN) {
                    visibility.postValue(View.VISIBLE);
                } else {
                    visibility.postValue(View.GONE);
                }
            } else {
                visibility.postValue(View.GONE);
            }
        }

        @Override
        public String getBubbleText() {
            return "恭喜完成真实封面认证";
        }

        @Override
        public int getIconRes() {
            return R.drawable.certification_bubble_ok;
        }
    }

    /**
     * Bubble for profile state 5. Unlike the others it never saves a state when it is first shown;
     * only dismiss saves DISMISSED, so it keeps appearing until closed.
     */
    public static class FailBubble extends BubbleState {

        public FailBubble(LiveData<CustomProfileInfo> profileLiveData) {
            super(profileLiveData);
        }

        @Override
        public void loadState() {
            SharedPreferences spf = AppGlobals.getAppContext().getSharedPreferences("face_recognition", Context.MODE_PRIVATE);
            state = spf.getInt("fail_bubble_state", BubbleState.STATE_NONE);
        }

        @Override
        public void updateStatus(CustomProfileInfo info, MediatorLiveData<Integer> visibility) {
            if (info.getProfileState() == 5) {
                // A state-5 profile whose review result is 2 is always hidden, whatever the saved
                // state.
                if (info.getReviewResult() == 2){
                    // 该失败类型不展示气泡
                    visibility.postValue(View.GONE);
                    return;
                }
                // Both NONE and SHOWN show the bubble, and NONE is not advanced to SHOWN here;
                // only DISMISSED hides it.
                if (state == BubbleState.STATE_NONE) {
                    visibility.postValue(View.VISIBLE);
                } else {
                    if (state == BubbleState.STATE_SHOWN) {
                        visibility.postValue(View.VISIBLE);
                    } else {
                        visibility.postValue(View.GONE);
                    }
                }
            } else {
                visibility.postValue(View.GONE);
            }
        }

        @Override
        protected void dismiss() {
            state = BubbleState.STATE_DISMISSED;
            SharedPreferences spf = AppGlobals.getAppContext().getSharedPreferences("face_recognition", Context.MODE_PRIVATE);
            spf.edit().putInt("fail_bubble_state", state).apply();
            super.dismiss();
        }

        @Override
        public String getBubbleText() {
            return "请重新进行\n真实封面认证";
        }

        @Override
        public int getIconRes() {
            return R.drawable.certification_bubble_error;
        }
    }

    /**
     * Shared behaviour for one bubble: a saved state (NONE=0, DISMISSED=1, SHOWN=2), an enabled
     * flag, and a visibility fed by both the profile and the flag.
     */
    public static abstract class BubbleState {

        public static final int STATE_NONE = 0;
        public static final int STATE_DISMISSED = 1;
        public static final int STATE_SHOWN = 2;

        public int state = STATE_NONE;
        public MediatorLiveData<Integer> visibility = new MediatorLiveData<>();
        public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

        /**
         * loadState runs first so that state is ready before any source can call updateStatus.
         * setValue on enabled and visibility needs the main thread, and enabled must be non-null
         * before the sources fire, because handleChange unboxes it.
         */
        public BubbleState(LiveData<CustomProfileInfo> profileLiveData) {
            loadState();

            enabled.setValue(true);
            visibility.setValue(View.GONE);
            // Either source re-evaluates with the latest value of the other, so a change to the
            // profile or to the enabled flag both recompute visibility.
            visibility.addSource(profileLiveData, input -> handleChange(input, enabled.getValue()));
            visibility.addSource(enabled, input -> handleChange(profileLiveData.getValue(), input));
        }

        /**
         * Turning enabled off makes the enabled source call handleChange with false, which posts
         * GONE; badgeVisibility then refreshes.
         */
        protected void dismiss() {
            enabled.postValue(false);
        }

        /**
         * Guards applied in order: no profile, disabled, or someone else's profile all give GONE.
         * Only the user's own profile reaches the subclass's updateStatus.
         */
        public void handleChange(CustomProfileInfo profileInfo, boolean enable) {
            if (profileInfo == null) {
                visibility.postValue(View.GONE);
                return;
            }

            if (!enable) {
                visibility.postValue(View.GONE);
                return;
            }

            if (!profileInfo.isSelf()) {
                visibility.postValue(View.GONE);
                return;
            }

            updateStatus(profileInfo, visibility);
        }

        public abstract void updateStatus(CustomProfileInfo info, MediatorLiveData<Integer> visibility);

        public abstract String getBubbleText();

        public abstract int getIconRes();

        public abstract void loadState();

    }

}
