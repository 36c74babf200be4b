package com.tencent.lovelyvoice.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.tencent.melonteam.framework.login.LoginModuleProvider;

/**
 * The page that WeChat opens with its answer to a sign-in: the answer's fields come as the intent's
 * extras and go on to the login as WXLoginApi.handleAuthResponse reads them, a Base64 string of a
 * Parcel holding the Bundle.
 */
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle resp = getIntent().getExtras();
        if (resp != null) {
            Parcel parcel = Parcel.obtain();
            parcel.writeValue(resp);
            String respStr = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT);
            parcel.recycle();
            new LoginModuleProvider().getLoginModule().checkAccount(respStr);
        }
        finish();
    }
}
