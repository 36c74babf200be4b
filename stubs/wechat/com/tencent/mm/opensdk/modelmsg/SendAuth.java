// Stand-in for the WeChat open SDK's sign-in request and response.
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int TYPE = 1;

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        public String code;
        public String lang;
        public String country;

        @Override
        public int getType() {
            return TYPE;
        }

        /**
         * Unlike the WeChat SDK's Resp, this one has no state field, so the "state" extra is never
         * read.
         */
        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("code");
            lang = bundle.getString("lang");
            country = bundle.getString("country");
        }

        @Override
        public String toString() {
            return "SendAuth.Resp{errCode=" + errCode + "}";
        }
    }
}
