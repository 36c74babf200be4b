/*
 * Hosts a third-party login. onCreate hands this activity to the login logic to start the login,
 * and onActivityResult passes the returned intent back to that logic before closing. The activity
 * closes at once if no login logic is available or the start fails. After a successful start it
 * closes right away for a Weixin login, while other types stay open to receive a result.
 */
package com.tencent.melonteam.communication.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RALoginType;

import app.log.Logger;

public class LoginJumpActivity extends FragmentActivity {

    public static final String TAG = "ra.communication.login.LoginJumpActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setVisible(true);

        Logger.infoRaw(TAG, "OnCreate. Start third part login");

        // The logic is looked up from the static module on each call. A null result leads straight
        // to finish.
        IRALoginLogic logic = LoginLogic.communicationModule.getLoginLogic();
        if (logic != null) {
            // The cast requires the module to return a LoginLogic, because startOpenLogin,
            // getLoginType and handleIntent are called on that class.
            LoginLogic lc = (LoginLogic)logic;
            // On a successful start, only the Weixin type closes now, and any other type waits for
            // onActivityResult.
            if (lc.startOpenLogin(this)) {
                if (lc.getLoginType() == RALoginType.LOGINTYPE_WEIXIN) {
                    this.finish();
                }
            } else {
                Logger.warnRaw(TAG, "LoginLogic login error !");
                this.finish();
            }
        } else {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.infoRaw(TAG, "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.infoRaw(TAG, "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.infoRaw(TAG, "onDestory");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debugRaw(TAG, "onActivityResult code:" + requestCode + " end third part auth");

        // The intent is passed on as it is, even if null, and the activity finishes whether or not
        // a logic is present.
        IRALoginLogic logic = LoginLogic.communicationModule.getLoginLogic();
        if (logic != null) {
            LoginLogic lc = (LoginLogic)logic;
            lc.handleIntent(data);
        }

        this.finish();
    }
}
