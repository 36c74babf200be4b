// Stand-in for the WeChat open SDK's API factory. There is no WeChat app here: registration succeeds and a
// request (share or sign-in) is taken and reported as sent. The app reads a sign-in's answer from the
// response that WeChat hands back (see SendAuth.Resp); none comes from this stand-in.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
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
                return req != null;
            }
        };
    }
}
