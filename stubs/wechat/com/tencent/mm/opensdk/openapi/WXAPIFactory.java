// Stand-in for the WeChat open SDK's API factory. There is no WeChat app here: registration succeeds and a
// share is taken and reported as sent. A sign-in (SendAuth.Req) is answered as the WeChat app answers it:
// by starting the app's "<package>.wxapi.WXEntryActivity" with the response's fields as extras. The answer
// is cancelled (errCode -2) unless a test's setAuthCode, or the run's system property "wx.auth", gives
// the authorization code to return (errCode 0).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    private static String authCode;

    /** Sets the code that following sign-ins return; null makes them cancel again. */
    public static synchronized void setAuthCode(String code) {
        authCode = code;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof SendAuth.Req) {
                    answerAuth(context, (SendAuth.Req) req);
                }
                return req != null;
            }
        };
    }

    private static void answerAuth(Context context, SendAuth.Req req) {
        String code;
        synchronized (WXAPIFactory.class) {
            code = authCode;
        }
        if (code == null) {
            code = System.getProperty("wx.auth");
        }
        Bundle resp = new Bundle();
        resp.putInt("errCode", code == null ? -2 : 0);
        resp.putString("code", code);
        resp.putString("state", req.state);
        resp.putString("transaction", req.transaction);
        Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                .putExtras(resp).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
