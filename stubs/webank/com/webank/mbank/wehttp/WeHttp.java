// Stand-in for WeBank's HTTP library (com.webank.mbank.wehttp.WeHttp): GET and POST requests on OkHttp.
package com.webank.mbank.wehttp;

public final class WeHttp {

    private WeHttp() {
    }

    public static BaseReq get(String url) {
        return new BaseReq(url, "GET");
    }

    public static BaseReq post(String url) {
        return new BaseReq(url, "POST");
    }
}
