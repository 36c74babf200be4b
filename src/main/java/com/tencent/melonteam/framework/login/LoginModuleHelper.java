/*
 * Builds an AccountInfoExtra for an account from two sources, the JSON already stored in its extra
 * field and the payload decoded as GetUidExtraRsp, and saves the result through the login module.
 * Each setter follows the same order: fetch the current extra with getAccountExtra, return false
 * if the field already holds the wanted value, otherwise change it, serialise to JSON into
 * account.extra and save. Because getAccountExtra may save the account itself, one setter call can
 * save twice.
 */
package com.tencent.melonteam.framework.login;

import selsalix.GetUidExtraRsp;

import base.common.util.json.JsonORM;
import app.log.Logger;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Wire;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定义了对登陆用户扩展信息的支持
 */
public class LoginModuleHelper {

    private static final String TAG = "LoginModuleHelper";

    private ILoginModule loginModule;

    public LoginModuleHelper(@NonNull ILoginModule loginModule) {
        this.loginModule = loginModule;
    }

    /**
     * In LoginModuleWrapper this throws unless the wrapped logic is a LoginLogic.
     */
    public boolean updateCurrentAccount(@NonNull RAAccountInfo account) {
        Logger.debugRaw(TAG, "updateCurrentAccount: ");
        return loginModule.updateCurrentAccount(account);
    }

    @NonNull
    public AccountInfoExtra getAccountExtra(@Nullable RAAccountInfo account, boolean force) {

        // 给一个默认的个 msg 多次使用
        String string = "如需获取邀请码，请访问官网https://www.chat-app.example";
        // A null account or empty uid gets the default values, and nothing is saved.
        if (account == null || TextUtils.isEmpty(account.uid)) {
            return new AccountInfoExtra(
                    false,
                    false,
                    false,
                    string);
        }

        // Stored JSON is the base; if it fails to parse, the defaults built just before are kept
        // and processing continues.
        if (account.extra != null) {
            Logger.debugRaw(TAG, "we already have extra");
            AccountInfoExtra extra = new AccountInfoExtra(
                    false,
                    false,
                    false,
                    string);
            try {
                extra = JsonORM.fromJson(new JSONObject(account.extra), AccountInfoExtra.class);
                Logger.debugRaw(TAG, "already extra " + extra);
            } catch (JsonORM.JsonORMException | JSONException e) {
                e.printStackTrace();
            }
            // In this branch the payload only refreshes verifyWording, stored flags are left
            // unchanged, and the account is saved only when the payload decodes and serialisation
            // succeeds.
            byte[] payload = account.getPayload();
            if (payload != null) {
                try {
                    GetUidExtraRsp getUidExtraRsp = GetUidExtraRsp.ADAPTER.decode(payload);
                    if (getUidExtraRsp != null) {
                        // Wire.get falls back to the default wording when the response carries
                        // none.
                        extra.verifyWording = Wire.get(getUidExtraRsp.wording, string);

                        account.extra = JsonORM.toJson(extra).toString();
                        updateCurrentAccount(account);

                    }
                } catch (IOException | JsonORM.JsonORMException e) {
                    e.printStackTrace();
                }
            }
            return extra;
        }

        // With no stored extra, the flags start false and are filled from the payload; with no
        // payload the defaults are still serialised and saved below.
        AccountInfoExtra extra = new AccountInfoExtra(
                false,
                false,
                false,
                string);


        byte[] payload = account.getPayload();
        if (payload != null) {
            try {
                GetUidExtraRsp getUidExtraRsp = GetUidExtraRsp.ADAPTER.decode(payload);
                // isBindPhone is a nullable Boolean, so it is checked for null before unboxing;
                // false or missing keeps the default false.
                if (getUidExtraRsp != null && getUidExtraRsp.isBindPhone != null && getUidExtraRsp.isBindPhone) {
                    extra.isBindPhone = true;
                }
                if (getUidExtraRsp != null && getUidExtraRsp.user != null && getUidExtraRsp.user.extra != null) {
                    // user.extra is a byte string, decoded as UTF-8 text before it is parsed as
                    // JSON.
                    String userExtra = getUidExtraRsp.user.extra.utf8();
                    // Only "isModified" equal to 1 sets the flag. Malformed JSON leaves this flag
                    // at its default, and the fields below are still read.
                    try {
                        if (new JSONObject(userExtra).optInt("isModified", 0) == 1) {
                            extra.isModifiedInfo = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (getUidExtraRsp != null && Wire.get(getUidExtraRsp.isBindInviteCode, false)) {
                    extra.hasInvited = true;
                }
                if (getUidExtraRsp != null) {
                    // 如果 getUidExtraRsp 空了，那么我们不去更新接口缓存的值
                    // 而这个接口缓存值，都带了默认值
                    extra.verifyWording = Wire.get(getUidExtraRsp.wording, string);
                    // isDestroyedAccount is taken from isDelayDestroyAccount, and a missing phone
                    // number becomes the empty string rather than null.
                    extra.isDestroyedAccount = Wire.get(getUidExtraRsp.isDelayDestroyAccount, false);
                    extra.phoneNumber = Wire.get(getUidExtraRsp.phoneNumber, "");
                }

                Logger.debugRaw(TAG, "GetUidExtraRsp: " + getUidExtraRsp);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Logger.debugRaw(TAG, "checkAccountExtra: isBindPhone=" + extra.isBindPhone
                + ", isModifiedInfo=" + extra.isModifiedInfo);

        // 把新增的内容写入 RAAccountInfo.extra
        try {
            // If serialisation fails, account.extra keeps its earlier value, yet the account is
            // still saved.
            account.extra = JsonORM.toJson(extra).toString();
        } catch (JsonORM.JsonORMException e) {
            e.printStackTrace();
        }
        updateCurrentAccount(account);

        return extra;
    }

    /**
     * Returns false when the flag already matches, so callers can tell whether anything was
     * written; otherwise returns the save result.
     */
    public boolean setHasModified(@NonNull RAAccountInfo account, boolean hasModified) {
        Logger.debugRaw(TAG, "setHasModified: " + hasModified);
        AccountInfoExtra extra = getAccountExtra(account, false);
        if (extra.isModifiedInfo != hasModified) {
            extra.isModifiedInfo = hasModified;
        } else {
            return false;
        }

        Logger.debugRaw(TAG, "setHasModified: isBindPhone=" + extra.isBindPhone + ", isModifiedInfo=" + extra.isModifiedInfo);

        // 把新增的内容写入 RAAccountInfo.extra
        try {
            account.extra = JsonORM.toJson(extra).toString();
            return updateCurrentAccount(account);
        } catch (JsonORM.JsonORMException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same flow as setHasModified, applied to hasInvited.
     */
    public boolean setHasInviteCodeAuth(@NonNull RAAccountInfo account, boolean isAuth) {
        Logger.debugRaw(TAG, "setHasInviteCodeAuth: " + isAuth);
        AccountInfoExtra extra = getAccountExtra(account, false);
        if (extra.hasInvited != isAuth) {
            extra.hasInvited = isAuth;
        } else {
            return false;
        }

        // 把新增的内容写入 RAAccountInfo.extra
        try {
            account.extra = JsonORM.toJson(extra).toString();
            return updateCurrentAccount(account);
        } catch (JsonORM.JsonORMException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same flow as setHasModified, applied to isBindPhone.
     */
    public boolean setHasBindPhone(@NonNull RAAccountInfo account, boolean hasBindPhone) {
        Logger.debugRaw(TAG, "setHasBindPhone: " + hasBindPhone);
        AccountInfoExtra extra = getAccountExtra(account, false);
        if (extra.isBindPhone != hasBindPhone) {
            extra.isBindPhone = hasBindPhone;
        } else {
            return false;
        }

        Logger.debugRaw(TAG, "setHasBindPhone: isBindPhone=" + extra.isBindPhone + ", isModifiedInfo=" + extra.isModifiedInfo);

        // 把新增的内容写入 RAAccountInfo.extra
        try {
            account.extra = JsonORM.toJson(extra).toString();
            return updateCurrentAccount(account);
        } catch (JsonORM.JsonORMException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same flow as setHasModified, applied to isDestroyedAccount.
     */
    public boolean setHasAccountDestroyed(@NonNull RAAccountInfo account, boolean hasDestroyed) {
        Logger.debugRaw(TAG, "setHasAccountDestroyed: " + hasDestroyed);
        AccountInfoExtra extra = getAccountExtra(account, false);
        if (extra.isDestroyedAccount != hasDestroyed) {
            extra.isDestroyedAccount = hasDestroyed;
            Logger.debugRaw(TAG, "setHasAccountDestroyed: destroy=" + extra.isDestroyedAccount);
        } else {
            return false;
        }

        // 把新增的内容写入 RAAccountInfo.extra
        try {
            account.extra = JsonORM.toJson(extra).toString();
            return updateCurrentAccount(account);
        } catch (JsonORM.JsonORMException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 设置绑定的手机号码，如果值没变也不提交
    public boolean setPhoneNumber(@NonNull RAAccountInfo account, String phoneNumber) {
        Logger.debugRaw(TAG, "setPhoneNumber");
        AccountInfoExtra extra = getAccountExtra(account, false);
        // TextUtils.equals treats two nulls as equal, so null with no stored number returns false.
        // An empty stored number and null differ, so that case writes null.
        if (!TextUtils.equals(extra.phoneNumber, phoneNumber)) {
            extra.phoneNumber = phoneNumber;
        } else {
            return false;
        }

        try {
            account.extra = JsonORM.toJson(extra).toString();
            return updateCurrentAccount(account);
        } catch (JsonORM.JsonORMException e) {
            e.printStackTrace();
            return false;
        }
    }

}
