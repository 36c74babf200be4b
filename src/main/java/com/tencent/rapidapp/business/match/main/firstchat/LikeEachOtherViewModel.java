/*
 * Backs a match page for the signed-in user and one other user. It loads both users' records and
 * profiles as LiveData and sets ready once all four have values. It then decides which of two
 * child view models drives the page. The expected order is setOtherUid, then checkAndLoad (which
 * runs loadUsers), then setMatchId and setFocused, then refreshState once ready is true;
 * refreshState copies the loaded data into the chosen child and calls its setFocus. branchType
 * tells the view which child is active, and onSendClick uses it to reset that child's edit mode.
 */
package com.tencent.rapidapp.business.match.main.firstchat;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import java.util.HashMap;

import app.log.Logger;
import app.account.AccountContext;
import app.profile.callback.ProfileRepositoryImpl;

import cyvetro.ReviewStatus;

public class LikeEachOtherViewModel extends AndroidViewModel {

    private static final String TAG = "ra.like.LikeEachOtherViewModel";

    /**
     * selfUid comes from the account in the constructor; otherUid must be supplied through
     * setOtherUid before checkAndLoad, which rejects either one being empty.
     */
    private String selfUid;
    private String otherUid;

    /**
     * These four are null until loadUsers assigns them, so refreshState and the ready observer
     * must not run before it.
     */
    public LiveData<UserEntity> selfUser;
    public LiveData<UserEntity> otherUser;
    public LiveData<CustomProfileInfo> selfProfile;
    public LiveData<CustomProfileInfo> otherProfile;
    private boolean isBackShown; // 是否展示“返回”

    private long matchId;

    public MatchFemaleWithoutQuestionViewModel withoutQuestionModel;
    public MatchFemaleWithQuestionViewModel withQuestionModel; // 持有两种 ViewModel，在两种模板间切换

    /**
     * branchType holds one of these stage values; refreshState only stores STAGE_FIRST (1) or
     * STAGE_SECOND (2), which equal BRANCH_WITHOUT_QUESTION and BRANCH_WITH_QUESTION.
     */
    public int userSide = NO_STAGE;
    public static final int NO_STAGE = -1;
    public static final int STAGE_NONE = 0;
    public static final int STAGE_FIRST = 1;
    public static final int STAGE_SECOND = 2;

    public static final int BRANCH_WITHOUT_QUESTION = 1;
    public static final int BRANCH_WITH_QUESTION = 2;

    public static final int ROLE_SELF = 1;
    public static final int ROLE_PEER = 2;

    public MutableLiveData<Integer> branchType = new MutableLiveData<>();

    public MutableLiveData<Boolean> sendEnabled = new MutableLiveData<>(); // 发送按钮是否可点击
    /**
     * focused is handed to whichever child refreshState selects, so setFocused must be called
     * before refreshState for the child to see it.
     */
    private boolean focused = false;
    public MutableLiveData<Integer> sendColor = new MutableLiveData<>(Color.parseColor("#8965FF"));

    public MutableLiveData<Integer> textColor = new MutableLiveData<>();
    public MutableLiveData<String> buttonText = new MutableLiveData<>("继续匹配");

    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);

    /**
     * Starts false in the constructor and is recomputed by the observer that loadUsers attaches.
     */
    public MediatorLiveData<Boolean> ready = new MediatorLiveData<>();

    public LikeEachOtherViewModel(@NonNull Application application) {
        super(application);
        selfUid = AccountContext.getUid();
        withoutQuestionModel = new MatchFemaleWithoutQuestionViewModel(application);
        withQuestionModel = new MatchFemaleWithQuestionViewModel(application);
        ready.setValue(false);

    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    public void setFocused(boolean focus) {
        this.focused = focus;
        // Only true changes sendColor; a later false leaves the focused color in place.
        if (focused) {
            sendColor.setValue(Color.parseColor("#FF55B2"));
        }
    }

    public void onContinueClick() {
        // With no current activity, nothing is reported and nothing is closed.
        if (AppGlobals.getCurrentActivity() != null) {
            HashMap<String, String> value = new HashMap<>();
            value.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportEventCode("continue#recommend#success", value, true);
            AppGlobals.getCurrentActivity().finish();
        }
    }

    public MutableLiveData<Boolean> getSendEnabled() {
        return sendEnabled;
    }

    /**
     * An empty or null uid on either side throws IllegalArgumentException before any load starts.
     */
    public void checkAndLoad() {
        if (TextUtils.isEmpty(otherUid) || TextUtils.isEmpty(selfUid)) {
            throw new IllegalArgumentException("like uid or mUid has not indicated !");
        }
        Logger.debugRaw(TAG, "muid : " + selfUid + " another uid : " + otherUid);
        loadUsers();
    }

    /**
     * Reads the current values of the four LiveData fields, so it needs loadUsers to have run and
     * is meant to be called once ready is true; with any value missing it falls back to branch 1
     * and hands no user data to the child.
     */
    public void refreshState() {
        if (selfUser.getValue() == null
                || otherUser.getValue() == null
                || selfProfile.getValue() == null
                || otherProfile.getValue() == null) {
            // 需要转为未设置问题或加载状态
            branchType.setValue(STAGE_FIRST);
            withoutQuestionModel.setFocus(focused, matchId);
            Logger.errorRaw(TAG, "like userEntity or ProfileEntity get error !");
        } else {
            // 初始判断状态逻辑
            // 双方性别相同时，按 branch 1 展示
            if (selfUser.getValue().getAge().equals(otherUser.getValue().getAge())) {
                branchType.setValue(STAGE_FIRST);
                withoutQuestionModel.selfUser = selfUser.getValue();
                withoutQuestionModel.otherUser = otherUser.getValue();
                withoutQuestionModel.setFocus(focused, matchId);
            }
            // 自身为男生，对方还没有设置考验，按 branch 1 展示
            else if (selfUser.getValue().getAge() == 1 && otherProfile.getValue().question == null) {
                branchType.setValue(STAGE_FIRST);
                withoutQuestionModel.selfUser = selfUser.getValue();
                withoutQuestionModel.otherUser = otherUser.getValue();
                withoutQuestionModel.setFocus(focused, matchId);
            }
            // 自身为男生，对方的考验审核失败，按 branch 1 展示
            else if (selfUser.getValue().getAge() == 1
                    && otherProfile.getValue().question.status == ReviewStatus.Fail.getValue()) {
                branchType.setValue(STAGE_FIRST);
                withoutQuestionModel.selfUser = selfUser.getValue();
                withoutQuestionModel.otherUser = otherUser.getValue();
                withoutQuestionModel.setFocus(focused, matchId);
            }
            // 自身为男生，对方已设置考验，按 branch 2 展示
            // 自身为女生，无论自身是否设置考验，都按 branch 2 展示
            else {
                // The with-question child also needs both profiles, since its own refreshState
                // reads the question fields from them.
                branchType.setValue(STAGE_SECOND);
                withQuestionModel.selfUser = selfUser.getValue();
                withQuestionModel.otherUser = otherUser.getValue();
                withQuestionModel.selfProfile = selfProfile.getValue();
                withQuestionModel.otherProfile = otherProfile.getValue();
                withQuestionModel.setFocus(focused, matchId);
            }
        }
    }

    /**
     * Data binding adapter for the background attribute, taking an int color value.
     */
    @BindingAdapter("background")
    public static void setBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    public void loadUsers() {
        selfUser = UserRepository.getInstance().observeUserLocal(selfUid);
        otherUser = UserRepository.getInstance().observeUserLocal(otherUid);
        selfProfile = ProfileRepositoryImpl.getInstance().observeProfileInfo(selfUid);
        otherProfile = ProfileRepositoryImpl.getInstance().observeProfileInfo(otherUid);
        // One observer is shared by all four sources, so any emission re-checks every value; ready
        // is true only while all four are non-null.
        Observer observer = o -> {
            if (selfUser.getValue() != null
                    && otherUser.getValue() != null
                    && selfProfile.getValue() != null
                    && otherProfile.getValue() != null) {
                ready.setValue(true);
            } else {
                ready.setValue(false);
            }
        };
        // A MediatorLiveData listens to its sources only while it has an active observer, so the
        // view must observe ready for this to update.
        ready.addSource(selfUser, observer);
        ready.addSource(otherUser, observer);
        ready.addSource(selfProfile, observer);
        ready.addSource(otherProfile, observer);
    }

    public void setBackShown(boolean isBackShown) {
        this.isBackShown = isBackShown;
        // Only true changes the label; false keeps whatever buttonText already holds.
        if (this.isBackShown) {
            buttonText.setValue("返回");
        }
    }

    public void onOpenProfile(int role) {
        String uid;
        // Any role value other than ROLE_SELF opens the peer's profile.
        if (role == ROLE_SELF) {
            uid = selfUid;
        } else {
            uid = otherUid;
        }
        BsnssProfileActivity.navToProfile(AppGlobals.getAppContext(), uid);
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void onSendClick(View view) {
        QMUIKeyboardHelper.hideKeyboard(view);
        // Compares the unboxed branchType, so refreshState must have set it first. STAGE_FIRST
        // resets the without-question child's mode to 0; any other value resets the with-question
        // child's editMode to 0.
        if (branchType.getValue() == STAGE_FIRST) {
            withoutQuestionModel.mode.setValue(0);
        } else {
            withQuestionModel.editMode.setValue(0);
        }
    }
}
