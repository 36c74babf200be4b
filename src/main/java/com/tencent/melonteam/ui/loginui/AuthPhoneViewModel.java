/*
 * Drives a phone-binding screen: the user types an 11-character number, requests an SMS code, then
 * types the code, which is checked automatically once it reaches six characters. The view observes
 * LiveData for the number, code, button label, button state and error text, and sends input back
 * through onPhoneChanged and onCodeChanged. A main-thread Handler ticks once per second to refresh
 * the 60-second resend countdown, whose start time is static and so outlives any single instance.
 * Successful verification, or a server reply that the user already has a bound phone, updates the
 * login module's account record and ends the step through stepListener.
 */
package com.tencent.melonteam.ui.loginui;

import ixnovio.DoCheckVerifyCodeReq;
import ixnovio.DoCheckVerifyCodeRsp;
import ixnovio.ErrorCode;
import ixnovio.GetVerifySmsReq;
import ixnovio.GetVerifySmsRsp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.login.ILoginModule;
import com.tencent.melonteam.framework.login.LoginModuleHelper;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.framework.network.NetworkError;
import com.tencent.melonteam.framework.network.NetworkModuleProvider;
import com.tencent.melonteam.framework.network.NetworkRequest;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.modulehelper.DataReportHelper;

import java.util.regex.Pattern;

public class AuthPhoneViewModel extends AndroidViewModel {

    private static final String TAG = "AuthPhoneViewModel";

    /**
     * Uptime of the last send request, shared by every instance so reopening the screen keeps the
     * cooldown; 0 means nothing has been sent or the last send failed.
     */
    private static long lastSendTimeMillis = 0;
    private MutableLiveData<String> phoneText = new MutableLiveData<String>();
    /**
     * Last typed number, kept statically so a newly created view model starts with the previous
     * input.
     */
    private static String lastPhone = "";
    private MutableLiveData<String> buttonText = new MutableLiveData<String>();
    private MutableLiveData<String> codeText = new MutableLiveData<String>();
    private MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<Boolean>();
    private MutableLiveData<String> errorText = new MutableLiveData<String>();
    private ModifyInfoStepListener stepListener;
    /**
     * Wall-clock creation time, used by reportExposure to measure how long the page was shown.
     */
    private long startTimeMillis = 0;
    private PhoneCompleteListener phoneListener;

    /**
     * Returns the configured phone regex, or null when the config has none, in which case callers
     * skip the pattern check.
     */
    @Nullable
    public static String getPhoneFormat() {
        return ((IConfigModule) ServiceLocator.lookup("IConfigModule")).getConfig("PhoneFormat", "Regular", null);
    }

    public AuthPhoneViewModel(@NonNull Application application) {
        super(application);
        startTimeMillis = System.currentTimeMillis();
        // Restores the previous input before updateButtonState, so the button is enabled at once
        // if that number is already complete.
        phoneText.setValue(lastPhone);
        updateButtonState();
    }

    /**
     * Checks only that the length is exactly 11; requestAuthCode and verifyAuthCode check digits
     * and format later. Returns null otherwise, which keeps the send button disabled.
     */
    private String getPhone() {
        CharSequence phone = phoneText.getValue();
        if (phone != null && phone.length() == 11) {
            return phone.toString();
        }
        return null;
    }

    /**
     * Bound to the main looper so updateButtonState may call setValue. Each message is one
     * countdown tick, and updateButtonState posts the next tick itself while the cooldown lasts.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            updateButtonState();
        }
    };

    // Refreshes the send button; during the 60 s cooldown it shows a countdown and re-checks every second.
    private void updateButtonState() {
        long now = SystemClock.uptimeMillis();
        boolean enabled;
        if (lastSendTimeMillis == 0) {
            buttonText.setValue("获取验证码");
            enabled = true;
        } else if (now - lastSendTimeMillis > 60000) {
            buttonText.setValue("重新发送");
            enabled = true;
        } else {
            // Integer division truncates: a send at uptime 10,000 read at 25,500 gives (70,000 -
            // 25,500) / 1000 = 44 seconds. At exactly 60,000 ms elapsed this branch still runs and
            // shows 0 s, and the next tick enables the button.
            long wait = (lastSendTimeMillis + 60000 - now) / 1000;
            buttonText.setValue("重新发送（" + wait + "s）");
            handler.sendEmptyMessageDelayed(0, 1000);
            enabled = false;
        }
        // The button is enabled only when the cooldown has expired and the number is complete.
        buttonEnabled.setValue(enabled && getPhone() != null);
    }

    /**
     * Cancels the step, hides the keyboard (also through stepListener), then reports page
     * exposure.
     */
    public void onBackPressed() {
        if (stepListener != null) {
            stepListener.onStepCancel();
        }
        hideKeyboard();
        reportExposure();
    }

    public LiveData<String> getCodeText() {
        return codeText;
    }

    public MutableLiveData<String> getErrorText() {
        return errorText;
    }

    public LiveData<String> getPhoneText() {
        return phoneText;
    }

    public void hideKeyboard() {
        if (stepListener != null) {
            stepListener.hideSoftInput(0);
        }
    }

    public void reportExposure() {
        // Duration in milliseconds since construction; the 0 guard applies only if startTimeMillis
        // was never set.
        long exposeDuration = startTimeMillis != 0 ? (System.currentTimeMillis() - startTimeMillis) : 0;
        new DataReportHelper.ReportBuilder("expose#phone_page#register")
                .addParam("duration", "" + exposeDuration)
                .report();
    }

    public void requestAuthCode() {
        long now = SystemClock.uptimeMillis();
        // Blocks taps during the cooldown. Because sendAuthCode sets lastSendTimeMillis before the
        // request goes out, repeated taps are rejected while a request is in flight.
        if (now - lastSendTimeMillis < 60000) {
            return;
        }
        String phone = getPhone();
        if (phone == null) {
            AppToast.makeText(getApplication(), 1, "请输入正确的手机号码", 0)
                    .show();
            return;
        }
        // The configured regex is applied only to all-digit numbers and must match the whole
        // string. A malformed pattern makes Pattern.compile throw PatternSyntaxException.
        if (isAllDigits(phone)) {
            String phoneFormat = getPhoneFormat();
            if (phoneFormat != null) {
                Pattern pattern = Pattern.compile(phoneFormat);
                boolean matches = pattern.matcher(phone).matches();
                if (!matches) {
                    AppToast.makeText(getApplication(), 1, "请输入正确的手机号码", 0).show();
                    return;
                }
            }
        }
        sendAuthCode(phone);
        // Starts the countdown at once rather than waiting for a delayed tick.
        handler.sendEmptyMessage(0);
    }

    public LiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public LiveData<String> getButtonText() {
        return buttonText;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops pending ticks so the handler stops calling updateButtonState on a cleared view
        // model.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns true for an empty string. Character.isDigit also accepts non-ASCII Unicode digits,
     * and a null argument throws NullPointerException.
     */
    public static boolean isAllDigits(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private void sendAuthCode(String phone) {
        // Recorded before sending, so the cooldown starts at the tap rather than at the server
        // reply.
        lastSendTimeMillis = SystemClock.uptimeMillis();
        Logger.debugRaw(TAG, "onPhoneNumberChanged: realRequestAuthCode");
        NetworkModuleProvider.getNetworkModule().send(
                new NetworkRequest<>(
                        "VoiceChat.GetVerifySms",
                        new GetVerifySmsReq.Builder()
                                .phoneNum(phone)
                                .codeLen(6)
                                .build()
                ),
                new NetworkCallback<GetVerifySmsReq, GetVerifySmsRsp>(GetVerifySmsRsp.ADAPTER, new NetworkCallback.MainThreadExecutor()) {

                    @Override
                    protected void onSuccess(@NonNull NetworkRequest<GetVerifySmsReq> request, @Nullable GetVerifySmsRsp rsp) {
                        super.onSuccess(request, rsp);
                        AppToast.makeText(getApplication(), "验证码已发送", 0).show();
                    }

                    @Override
                    protected void onError(@NonNull NetworkRequest<GetVerifySmsReq> request, @NonNull NetworkError result) {
                        super.onError(request, result);
                        Logger.warn(TAG, "onError: ", result);
                        // Clears the cooldown so the next countdown tick re-enables the button
                        // with its initial label.
                        lastSendTimeMillis = 0;

                        // Each known error code maps to its own toast. Any code not listed falls
                        // through to a toast showing the raw code and message.
                        if (519L == result.getErrorCode()) {
                            AppToast.makeText(getApplication(), 1, "网络不给力，请检查你的网络设置", 0)
                                    .show();
                        } else if ( -9014L == result.getErrorCode()) {
                            AppToast.makeText(getApplication(), 1, "请输入正确的手机号码", 0)
                                    .show();
                        } else if (ErrorCode.ReqSmsTooFreq.getValue() == result.getErrorCode()) {
                            AppToast.makeText(getApplication(), 1, "操作过于频繁，请稍后再试", 0)
                                    .show();
                        } else if (ErrorCode.UserHasBindPhone.getValue() == result.getErrorCode()) {
                            // Marks the account record as bound when one exists; the step finishes
                            // either way.
                            ILoginModule moduleSvc = new LoginModuleProvider().getLoginModule();
                            RAAccountInfo accountInfo = moduleSvc.getAccountInfo();
                            if (accountInfo != null) {
                                LoginModuleHelper loginModuleHelper = new LoginModuleHelper(moduleSvc);
                                loginModuleHelper.setHasBindPhone(accountInfo, true);
                                if (stepListener != null) {
                                    stepListener.onStepFinish();
                                }
                            } else {
                                if (stepListener != null) {
                                    stepListener.onStepFinish();
                                }
                            }
                        } else if (ErrorCode.PhonenumHasUsed.getValue() == result.getErrorCode()) {
                            AppToast.makeText(getApplication(), 1, "该手机号已被绑定，换个号码吧！", 0)
                                    .show();
                        }  else {
                            AppToast.makeText(getApplication(), 1, "验证码发送失败：" + result.getErrorCode() + " | " + result.getMessage(), 0)
                                    .show();
                        }
                    }
                }
        );
    }

    public void onPhoneChanged(CharSequence s) {
        String phone = s.toString();
        phoneText.setValue(phone);
        // Also saved statically so a later instance restores the input.
        lastPhone = phone;
        updateButtonState();
        // Fires on every change that leaves exactly 11 characters, including edits inside an
        // already complete number.
        if (phone.length() == 11 && phoneListener != null) {
            phoneListener.onPhoneComplete();
        }
    }

    public void setStepListener(ModifyInfoStepListener stepListener) {
        this.stepListener = stepListener;
    }

    public void setPhoneListener(PhoneCompleteListener phoneListener) {
        this.phoneListener = phoneListener;
    }

    interface PhoneCompleteListener {
        void onPhoneComplete();
    }

    public void onCodeChanged(CharSequence s) {
        String code = s.toString();
        // Any non-empty input clears the previous verification error; clearing the field leaves
        // the error shown.
        if (!TextUtils.isEmpty(code)) {
            errorText.setValue("");
        }
        codeText.setValue(code);
        // Verification fires each time the text is exactly six characters long, including after an
        // edit that keeps the length at six.
        if (code.length() == 6) {
            verifyAuthCode(code);
        }
    }

    private void verifyAuthCode(String code) {
        hideKeyboard();
        String phone = getPhone();
        if (phone == null) {
            AppToast.makeText(getApplication(), 1, "请输入正确的手机号码", 0)
                    .show();
            return;
        }
        // Same validation as requestAuthCode; Pattern.matches likewise requires a full match.
        if (isAllDigits(phone)) {
            String phoneFormat = getPhoneFormat();
            if (phoneFormat != null) {
                boolean matches = Pattern.matches(phoneFormat, phone);
                if (!matches) {
                    AppToast.makeText(getApplication(), 1, "请输入正确的手机号码", 0).show();
                    return;
                }
            }
        }
        Logger.debugRaw(TAG, "onAuthCodeChanged: checkAuthCode");
        NetworkModuleProvider.getNetworkModule().send(
                new NetworkRequest<>(
                        "VoiceChat.DoCheckVerifyCode",
                        new DoCheckVerifyCodeReq.Builder()
                                .phoneNum(phone)
                                .verifyCode(code)
                                .build()
                ),
                new NetworkCallback<DoCheckVerifyCodeReq, DoCheckVerifyCodeRsp>(DoCheckVerifyCodeRsp.ADAPTER, new NetworkCallback.MainThreadExecutor()) {
                    @Override
                    protected void onSuccess(@NonNull NetworkRequest<DoCheckVerifyCodeReq> request, @Nullable DoCheckVerifyCodeRsp rsp) {
                        super.onSuccess(request, rsp);
                        ILoginModule moduleSvc = new LoginModuleProvider().getLoginModule();
                        RAAccountInfo accountInfo = moduleSvc.getAccountInfo();
                        // Binding info is written only when the login module has an account
                        // record. Otherwise the failure goes through onError with code -1, which
                        // lands in the generic error branch.
                        if (accountInfo != null) {
                            LoginModuleHelper loginModuleHelper = new LoginModuleHelper(moduleSvc);
                            loginModuleHelper.setHasBindPhone(accountInfo, true);
                            loginModuleHelper.setPhoneNumber(accountInfo, phone);
                            DataReportHelper.createReport("bond_suc#phone_page#register")
                                    .addParam("uid", DataReportHelper.getLoginAccount())
                                    .report();
                            // Both finishing the step and the exposure report depend on a listener
                            // being set; without one, the screen stays open after success.
                            if (stepListener != null) {
                                stepListener.onStepFinish();
                                reportExposure();
                            }
                        } else {
                            onError(request, new NetworkError(-1L, "当前的账户信息丢失"));
                        }
                    }

                    @Override
                    protected void onError(@NonNull NetworkRequest<DoCheckVerifyCodeReq> request, @NonNull NetworkError result) {
                        super.onError(request, result);
                        Logger.warn(TAG, "onError: ", result);
                        // Every failure clears the entered code, so the user retypes all six
                        // digits; only the message differs.
                        if (ErrorCode.CheckCodeFail.getValue() == result.getErrorCode()) {
                            codeText.setValue("");
                            errorText.setValue("验证码无效，请重新输入");
                        } else if (ErrorCode.ReqCheckSmsTooFreq.getValue() == result.getErrorCode()) {
                            codeText.setValue("");
                            errorText.setValue("操作过于频繁，请稍后重试");
                        } else {
                            codeText.setValue("");
                            errorText.setValue("验证出错，请重新输入");
                        }
                    }
                }
        );
    }
}
