// Stand-in for WeBank's HTTP library (com.webank.mbank.wehttp.BaseReq): sends the request on OkHttp,
// with a parameter object's JSON as the body, and reads the JSON answer into the given class.
package com.webank.mbank.wehttp;

import com.squareup.moshi.Moshi;
import com.webank.normal.net.BaseParam;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseReq implements WeReq {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final String url;
    private final String method;
    private BaseParam body;

    BaseReq(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public BaseReq body(BaseParam param) {
        this.body = param;
        return this;
    }

    public <T> void execute(Class<T> type, WeCallback<T> callback) {
        RequestBody requestBody = body == null ? null : RequestBody.create(JSON, body.toJson());
        Request request = new Request.Builder().url(url).method(method, requestBody).build();
        callback.onStart(this);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(BaseReq.this, 0, -1, e.toString(), e);
                callback.onFinish();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        callback.onFailed(BaseReq.this, r.code(), -1, r.message(), null);
                    } else {
                        callback.onSuccess(BaseReq.this, new Moshi.Builder().build().adapter(type).fromJson(r.body().string()));
                    }
                } catch (IOException e) {
                    callback.onFailed(BaseReq.this, response.code(), -2, e.toString(), e);
                }
                callback.onFinish();
            }
        });
    }
}
