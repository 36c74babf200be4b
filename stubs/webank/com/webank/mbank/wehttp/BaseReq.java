// Stand-in for WeBank's HTTP library (com.webank.mbank.wehttp.BaseReq): sends the request on OkHttp,
// with a parameter object's JSON as the body, to the server stand-in WeServer, and reads the JSON answer
// into the given class; the callback hears the answer on the main thread.
package com.webank.mbank.wehttp;

import com.squareup.moshi.Moshi;
import com.webank.normal.net.BaseParam;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each request goes to the WeServer interceptor, not the network, whatever its URL. A failed call
 * reports code 0 and -1. A non-2xx answer reports -1 with a null exception. An unreadable body
 * reports -2.
 */
public class BaseReq implements WeReq {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new WeServer()).build();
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
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.onFailed(BaseReq.this, 0, -1, e.toString(), e);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                T answer = null;
                IOException error = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        answer = new Moshi.Builder().build().adapter(type).fromJson(r.body().string());
                    }
                } catch (IOException e) {
                    error = e;
                }
                T result = answer;
                IOException failure = error;
                main.post(() -> {
                    if (failure != null) {
                        callback.onFailed(BaseReq.this, response.code(), -2, failure.toString(), failure);
                    } else if (!response.isSuccessful()) {
                        callback.onFailed(BaseReq.this, response.code(), -1, response.message(), null);
                    } else {
                        callback.onSuccess(BaseReq.this, result);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
