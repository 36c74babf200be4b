/*
 * Prepares push delivery at startup. On Android O and later it creates a high-importance
 * notification channel. It then registers the push center, starts the push module with the
 * communication module from the service locator, and adds the push receivers. A login observer
 * ties the MobPush alias to the account id: the alias is deleted on logout, and on login success
 * it is set and the phone number parsed from the account's JSON extra field is bound.
 */
package com.tencent.rapidapp.application.init;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.tencent.melonteam.framework.login.AccountInfoExtra;
import com.tencent.melonteam.framework.login.ILoginModule;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginStateObserver;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.push.PushModule;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.push.WnsPushCenter;
import com.tencent.rapidapp.base.push.YunYingPushReceiver;
import com.tencent.rapidapp.business.log.MiranaPushCenter;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.base.lib.util.init.Initializer;
import base.common.util.json.JsonORM;

import org.json.JSONException;
import org.json.JSONObject;

public class InitPushStep extends Initializer {

    public static String TAG = InitPushStep.class.getSimpleName();

    @Override
    public void doStep() {

        // Notification channels exist only from API 26, so older versions skip this block; a null
        // manager also skips creating the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "qingliao_cid";
            String name = "消息通知";
            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
            NotificationChannel notificationChannel = new NotificationChannel(id, name, importance);
            NotificationManager notificationManager = (NotificationManager)AppGlobals.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        WnsPushCenter.getInstance().register();
        // The looked-up communication module is passed on as returned, and it is set before start
        // is called.
        PushModule.getInstance().setCommunicationModule((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule"));
        PushModule.getInstance().start();

        ILoginModule loginModule = new LoginModuleProvider().getLoginModule();
        loginModule.addStateObserver(new IRALoginStateObserver() {

            @Override
            public void onLoginStateChanged(int oldState, int newState) {
                String accountId = loginModule.getAccountId();
                // States are ints compared with enum ordinals; any state other than no-login or
                // login-success leaves the alias untouched.
                if (newState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                    MobPush.deleteAlias();
                    Logger.infoRaw(TAG, "bizai MobPush.deleteAlias:" + accountId);
                } else if (newState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                    // set push alias
                    MobPush.setAlias(accountId);
                    Logger.infoRaw(TAG, "bizai MobPush.setAlias:" + accountId);

                    //do bind phone number
                    RAAccountInfo accountInfo = loginModule.getAccountInfo();
                    bindPhoneNumber(accountInfo);
                }

            }
        });
        // Two separate YunYingPushReceiver instances are added, one under a specific key and one
        // under the wildcard key.
        WnsPushCenter.getInstance().addReceiver("1000567009", new YunYingPushReceiver());
        WnsPushCenter.getInstance().addReceiver("*", new YunYingPushReceiver());

        MiranaPushCenter.getInstance().init("YOUR_APP_ID");
    }

    /**
     * Parses the extra field as JSON, maps it to AccountInfoExtra and binds its phoneNumber with
     * MobPush. A null account or an empty extra returns early, and the callback only logs the bind
     * result.
     */
    private void bindPhoneNumber(RAAccountInfo accountInfo) {
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.getExtra())) {
            return;
        }
        String extra = accountInfo.getExtra();
        try {
            JSONObject jsonObject = new JSONObject(extra);
            AccountInfoExtra accountInfoExtra =
                    JsonORM.fromJson(jsonObject, AccountInfoExtra.class);
            String phoneNum = accountInfoExtra.phoneNumber;
            Logger.debugRaw(TAG, "bizai MobPush.bindPhoneNum: " + phoneNum);
            MobPush.bindPhoneNum(phoneNum, new MobPushCallback<Boolean>() {
                @Override
                public void onCallback(Boolean aBoolean) {
                    Logger.debugRaw(TAG, "bizai MobPush.bindPhoneNum result:" + aBoolean);
                }
            });
        } catch (JSONException e) {
            // Malformed JSON is logged as a warning and mapping failures are printed; in both
            // cases nothing is bound.
            Logger.warn(TAG, "parse json error :%s", e);
        } catch (JsonORM.JsonORMException parseException) {
            parseException.printStackTrace();
        }
    }

}
