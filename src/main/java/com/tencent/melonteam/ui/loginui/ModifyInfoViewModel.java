/*
 * Collects the profile fields of a registration step (avatar URI, nickname, gender, birthday and
 * an optional invite code) in LiveData and pre-fills them from the current user fetched at
 * construction. submit runs a fixed chain of gates: a missing required field shows a toast, a sex
 * confirmation goes to dialogListener, and an avatar that is not an http or https URI is sent to
 * dialogListener for upload. Only when every gate passes does it write the four fields through
 * UserRepository.updateUsers. The update result is moved to the main thread. On success the
 * account is marked as modified, gender and an upload flag are saved in LogInSettings, and
 * stepListener.onStepFinish is called. getButtonBackground follows the same four-field check to
 * pick the button drawable.
 */
package com.tencent.melonteam.ui.loginui;

import com.tencent.lovelyvoice.R;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.login.ILoginModule;
import com.tencent.melonteam.framework.login.LoginModuleHelper;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.account.AccountContext;
import app.profile.util.SpanBuilder;
import app.log.Logger;

public class ModifyInfoViewModel extends AndroidViewModel {

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    private static final String TAG = "ModifyInfoViewModel";
    /**
     * Only http and https count as already uploaded. The lookup is case-sensitive, and a URI with
     * no scheme (null) is not found either, so it also goes to upload.
     */
    private static final Set<String> ALLOWED_SCHEMES;
    private MutableLiveData<Uri> avatarUri = new MutableLiveData<>();
    private MutableLiveData<String> nickname = new MutableLiveData<>();
    private MutableLiveData<Integer> gender = new MutableLiveData<>();
    private MutableLiveData<Calendar> birthday = new MutableLiveData<>();
    /**
     * Created lazily by getButtonBackground, so it stays null until something asks for it.
     */
    private MediatorLiveData<Drawable> buttonBackground;
    private MutableLiveData<CharSequence> inviteHint = new MutableLiveData<>();
    @Nullable
    private ModifyInfoStepListener stepListener;
    @Nullable
    private ModifyInfoListener dialogListener;
    /**
     * Set at the end of the constructor; reportRegisterDuration treats 0 as "not started" and
     * reports a duration of 0.
     */
    private long startTime = 0;

    private String accountId;

    private MutableLiveData<String> inviteCode = new MutableLiveData<>();

    static {
        Set<String> set = new HashSet<>();
        set.addAll(Arrays.asList("http", "https"));
        ALLOWED_SCHEMES = Collections.unmodifiableSet(set);
    }

    public ModifyInfoViewModel(@NonNull Application application) {
        super(application);
        Logger.infoRaw(TAG, "ModifyInfoViewModel: waiting user info");
        // Assigns the loginModule field declared further down; the success path of submit reads
        // the account info from it.
        loginModule = new LoginModuleProvider().getLoginModule();
        accountId = AccountContext.getUid();
        
        // Only a starting value: the fetched user's gender, if one arrives, replaces it through
        // applyUserInfo.
        gender.setValue(GENDER_MALE); // Default to male
        // The hint is built as styled text in which only the middle piece gets the purple
        // foreground color.
        inviteHint.setValue(new SpanBuilder()
                            .append("好友邀请码 | ")
                            .pushSpan(new ForegroundColorSpan(Color.parseColor("#8965FF")))
                            .append("帮好友解锁新推荐")
                            .popSpan()
                            .append("（选填）")
                            .build());

        // The callback keeps only a weak reference, so the pending fetch does not keep this view
        // model alive; if it has been collected, the result is dropped.
        UserRepository.getInstance().fetchUser(accountId, new UserInfoCallback(this));
        startTime = System.currentTimeMillis();
    }

    public LiveData<Uri> getAvatarUri() {
        return avatarUri;
    }

    public LiveData<Calendar> getBirthday() {
        return birthday;
    }

    /**
     * Four sources run the same check: the button turns purple only when the avatar, gender and
     * birthday are non-null and the nickname is non-empty, and gray otherwise. postValue means the
     * new drawable arrives on a later main-thread pass, not at once.
     */
    public MediatorLiveData<Drawable> getButtonBackground() {
        if (buttonBackground == null) {
            buttonBackground = new MediatorLiveData<>();
            buttonBackground.addSource(avatarUri, new Observer<Uri>() {
                @Override
                public void onChanged(@Nullable Uri uri) {
                    if (avatarUri.getValue() != null && !TextUtils.isEmpty(nickname.getValue()) 
                        && gender.getValue() != null && birthday.getValue() != null) {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.bg_login_purple_button));
                    } else {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.login_yellow_button_bg_gray));
                    }
                    return;
                }
            });
            buttonBackground.addSource(nickname, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    if (avatarUri.getValue() != null && !TextUtils.isEmpty(nickname.getValue()) 
                        && gender.getValue() != null && birthday.getValue() != null) {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.bg_login_purple_button));
                    } else {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.login_yellow_button_bg_gray));
                    }
                    return;
                }
            });
            buttonBackground.addSource(gender, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    if (avatarUri.getValue() != null && !TextUtils.isEmpty(nickname.getValue()) 
                        && gender.getValue() != null && birthday.getValue() != null) {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.bg_login_purple_button));
                    } else {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.login_yellow_button_bg_gray));
                    }
                    return;
                }
            });
            buttonBackground.addSource(birthday, new Observer<Calendar>() {
                @Override
                public void onChanged(@Nullable Calendar calendar) {
                    if (avatarUri.getValue() != null && !TextUtils.isEmpty(nickname.getValue()) 
                        && gender.getValue() != null && birthday.getValue() != null) {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.bg_login_purple_button));
                    } else {
                        buttonBackground.postValue(AppGlobals.getAppContext().getResources()
                                           .getDrawable(R.drawable.login_yellow_button_bg_gray));
                    }
                }
            });
        }
        return buttonBackground;
    }

    public LiveData<String> getInviteCodeLive() {
        return inviteCode;
    }

    /**
     * Limits the text by the width that TextWidthUtils.getByteLength measures, not by char count.
     * filter returns null to accept the input unchanged, "" to reject it, or a shortened source.
     */
    public static class MaxLengthInputFilter implements InputFilter {
        private final int maxLength;

        public MaxLengthInputFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int sourceLength = TextWidthUtils.getByteLength(source.toString());
            int destLength = TextWidthUtils.getByteLength(dest.toString());
            int replacedLength = TextWidthUtils.getByteLength(dest.subSequence(dstart, dend).toString());
            // Once dest is at the limit, every insertion or replacement is rejected; a plain
            // deletion still works, because its source is already empty.
            if (destLength >= maxLength) {
                return "";
            }
            int newLength = destLength + sourceLength - replacedLength;
            if (newLength <= maxLength) {
                return null;
            }
            // Keeps only as much source as fits in the room left after the replaced part is
            // removed. For example, with maxLength 20, dest width 16 and nothing replaced, an
            // 8-wide source exceeds the limit by 4 (16 + 8 = 24) and is cut to width 4.
            String result = TextWidthUtils.substringByByteWidth(source.toString(),
                                                                0,
                                                                maxLength - (destLength - replacedLength));
            Logger.infoRaw(TAG, "filter: " + source + " shorten to be " + result);
            return result;
        }
    }

    public LiveData<CharSequence> getInviteHint() {
        return inviteHint;
    }

    public LiveData<String> getNickname() {
        return nickname;
    }

    public LiveData<Integer> getGender() {
        return gender;
    }

    public void hideKeyboard() {
        if (stepListener != null) {
            stepListener.hideSoftInput(0);
        }
    }

    public void reportRegisterDuration(){
        long endTime = 0;
        long time = 0;
        // When startTime was never set, the reported duration stays 0 instead of a time measured
        // from zero.
        if(startTime != 0){
            endTime = System.currentTimeMillis();
            time = endTime - startTime;
        }
        new DataReportHelper.ReportBuilder("enter#register_basic_data_page#view")
                .addParam("duration", time + "").report();
    }

    public void goBack() {
        hideKeyboard();
        if (dialogListener != null) {
            dialogListener.onBackRequested();
        }
    }

    public void selectFemale() {
        hideKeyboard();
        gender.setValue(GENDER_FEMALE);
    }

    public void selectMale() {
        hideKeyboard();
        gender.setValue(GENDER_MALE);
    }

    /** Switches to the gender that is not selected. */
    public void selectOtherGender() {
        hideKeyboard();
        // Only a current value of GENDER_MALE switches to female; female or null switches to male.
        gender.setValue(Integer.valueOf(GENDER_MALE).equals(gender.getValue()) ? GENDER_FEMALE : GENDER_MALE);
    }

    public void setAvatarUri(Uri uri) {
        avatarUri.setValue(uri);
    }

    public void onAvatarPicked(Uri avatarUri) {
        setAvatarUri(avatarUri);
        // Passing false skips the sex confirmation. A local avatar URI then leads to
        // onShowAvatarUpload, and an http or https one lets the profile be saved.
        submit(false);
    }

    public void onCancel() {
        if (stepListener != null) {
            stepListener.onStepCancel();
            // The duration is reported only when a step listener exists to receive the cancel.
            reportRegisterDuration();
        }
    }

    public void onNextClick() {
        // Gender 1 reports "male"; any other non-null value reports "female", and null reports "".
        String sex = "";
        if(gender.getValue() == null){
            sex = "";
        }else if(gender.getValue() == 1){
            sex = "male";
        }else{
            sex = "female";
        }
        new DataReportHelper.ReportBuilder("click#register_basic_data_page#next_btn")
                    .addParam("sex", sex)
                    .report();

        // With true, submit stops after validation to show the sex confirmation, so nothing is
        // saved on this call; saving needs a later submit(false).
        submit(true);
    }

    /**
     * Uses postValue so it can run on whatever thread the fetch callback uses.
     */
    private void applyUserInfo(UserEntity userEntity) {
        Logger.infoRaw(TAG, "updateUserInfo: " + userEntity);
        avatarUri.postValue(Uri.parse(userEntity.getAvator()));
        nickname.postValue(userEntity.getNickname());
        gender.postValue(userEntity.getGender());
        UserExtraInfo extraInfo = userEntity.getExtra();
        // A stored birth year of 0 or less leaves the birthday unset, so the button and submit
        // still treat it as missing.
        if (extraInfo.birthYear > 0) {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // The stored month is 1-based and Calendar's is 0-based; for example birthMonth 3
            // becomes 2, which is March.
            calendar.set(extraInfo.birthYear, extraInfo.birthMonth - 1, extraInfo.birthDay);
            birthday.postValue(calendar);
        }
    }

    public void setNickName(CharSequence nickName) {
        // nickName must not be null, because toString is called on it directly.
        String arg = nickName.toString();
        Logger.infoRaw(TAG, "setNickName: " + arg);
        nickname.setValue(arg);
    }

    public void setGender(int gender) {
        this.gender.setValue(gender);
    }

    public void setBirthday(Calendar birthday) {
        this.birthday.setValue(birthday);
    }

    /**
     * Gate order matters: the missing-field check comes first, then the optional sex confirmation,
     * then the avatar scheme check. Each gate returns early, so only a complete profile with an
     * http or https avatar reaches updateUsers.
     */
    public void submit(boolean needSexConfirm) {
        if (avatarUri.getValue() == null
            || TextUtils.isEmpty(nickname.getValue())
            || gender.getValue() == null
            || birthday.getValue() == null) {
            AppToast.makeText(getApplication(), 1, "你还有必填资料未填写", 0).show();
            return;
        }
        if (needSexConfirm) {
            Logger.infoRaw(TAG, "showSexConfirmDialog");
            if (dialogListener != null) {
                dialogListener.onShowSexConfirm();
            }
            return;
        }
        Uri avatarUri = this.avatarUri.getValue();
        // Any avatar that is not already remote, such as a content or file URI, is given to
        // dialogListener to upload; saving waits until a later submit with the uploaded URI.
        if (!ALLOWED_SCHEMES.contains(avatarUri.getScheme())) {
            Logger.infoRaw(TAG, "requestAvatarUpload: " + avatarUri);
            if (dialogListener != null) {
                dialogListener.onShowAvatarUpload(avatarUri);
            }
            return;
        }
        UserExtraInfo extraInfo = new UserExtraInfo();
        // Marks the extra info as edited in this flow before it is sent.
        extraInfo.modified = 1;
        extraInfo.birthYear = birthday.getValue().get(Calendar.YEAR);
        extraInfo.birthMonth = birthday.getValue().get(Calendar.MONTH) + 1; // Java's month start from 0
        extraInfo.birthDay = birthday.getValue().get(Calendar.DATE);

        UserEntity userEntity = new UserEntity();
        // Lists the names of the four fields this update writes, in step with the setters called
        // on userEntity.
        List<String> fieldStringList = new ArrayList<>();
        userEntity.setAvator(this.avatarUri.getValue().toString());
        fieldStringList.add("avator");
        userEntity.setNickname(this.nickname.getValue());
        fieldStringList.add("nickname");
        userEntity.setExtra(extraInfo);
        fieldStringList.add("extra");
        userEntity.setGender(this.gender.getValue());
        fieldStringList.add("gender");

        // The invite code is null if setInviteCode was never called, and "" if it was called with
        // null.
        UserRepository.getInstance().updateUsers(fieldStringList, userEntity, inviteCode.getValue(),
                new com.tencent.melonteam.framework.userframework.model.network.ResultCallback<Void>() {
                    @Override
                    public void onResult(long resultCode, String resultMsg, Void data) {
                        // The result can arrive on any thread, so the callback posts itself again
                        // to the main looper; on that second run this check passes and the toasts
                        // and listener calls run on the main thread.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            new Handler(Looper.getMainLooper()).post(() -> onResult(resultCode, resultMsg, data));
                            return;
                        }
                        // Both 0 and -12077 take the success path; it still needs account info
                        // from loginModule, and without it the failure toast is shown.
                        if (resultCode == 0 || resultCode == -12077) {
                            Logger.infoRaw(TAG, "onSuccess: ");
                            RAAccountInfo info = loginModule.getAccountInfo();
                            if (info != null) {
                                new LoginModuleHelper(loginModule).setHasModified(info, true);
                                DataReportHelper.createReport("complete_suc#profile_set#finsh")
                                    .addParam("uid", DataReportHelper.getLoginAccount())
                                    .report();
                                // The chosen gender and a go-to-upload flag are saved before
                                // onStepFinish, so the next step can read them.
                                LogInSettings.INSTANCE.setUserGender(gender.getValue());
                                LogInSettings.INSTANCE.setGotoUpload(true);
                                if (stepListener != null) {
                                    stepListener.onStepFinish();
                                    reportRegisterDuration();
                                }
                            } else {
                                Logger.warnRaw(TAG, "onError: " + resultMsg);
                                AppToast.makeText(getApplication(),
                                         1,
                                         "修改用户资料失败：" + resultCode + " | " + resultMsg, 0).show();
                            }
                         } else if (resultCode == -12250) {
                             AppToast.makeText(getApplication(), 1, "昵称包含敏感词，请修改", 0).show();
                         } else if (resultCode == -12081) {
                             AppToast.makeText(getApplication(), 1, "邀请码使用次数已达上限", 0).show();
                         } else {
                            Logger.warnRaw(TAG, "onError: " + resultMsg);
                            AppToast.makeText(getApplication(),
                                     1,
                                     "修改用户资料失败：" + resultCode + " | " + resultMsg, 0).show();
                        }
                    }
                });
    }

    public void setStepListener(@Nullable ModifyInfoStepListener listener) {
        stepListener = listener;
    }

    public void setDialogListener(@Nullable ModifyInfoListener listener) {
        dialogListener = listener;
    }

    public void setInviteCode(CharSequence code) {
        // A null code is stored as "", so invite code and nickname observers never see null from
        // this setter.
        String arg = code == null ? "" : code.toString();
        Logger.infoRaw(TAG, "setInviteCode: " + arg);
        inviteCode.setValue(arg);
    }

    /**
     * Lets the host screen show the dialogs and the navigation that this view model asks for.
     */
    public interface ModifyInfoListener {
        void onShowSexConfirm();

        void onShowAvatarUpload(Uri avatarUri);

        void onShowBirthdayPicker(@Nullable Calendar initialBirthday);

        void onBackRequested();
    }

    public void pickBirthday(@Nullable Calendar initialBirthday) {
        hideKeyboard();
        if (initialBirthday == null) {
            initialBirthday = Calendar.getInstance(Locale.getDefault());
            // Month 0 is January, so the default is 1 January 1995; set leaves the current time of
            // day in place.
            initialBirthday.set(1995, 0, 1);
        }
        if (dialogListener != null) {
            dialogListener.onShowBirthdayPicker(initialBirthday);
        }
    }

    public CharSequence getTitle() {
        return "基础资料";
    }

    private ILoginModule loginModule;

    /**
     * Ignores a null body, so a failed or empty fetch keeps the defaults set in the constructor.
     */
    public static class UserInfoCallback extends
            ResultCallback<UserEntity> {
        private WeakReference<ModifyInfoViewModel> viewModelRef;

        public UserInfoCallback(ModifyInfoViewModel viewModel) {
            viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void onResult(UserEntity body) {
            ModifyInfoViewModel viewModel = viewModelRef.get();
            if (viewModel == null || body == null) {
                return;
            }
            viewModel.applyUserInfo(body);
        }
    }
}
