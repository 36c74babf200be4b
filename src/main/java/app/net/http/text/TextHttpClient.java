/*
 * Turns each get into one asynchronous OkHttp call and posts its outcome to the handler, with
 * headers copied into Apache BasicHeader objects and the body fully read into bytes.
 */
package app.net.http.text;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * A plain HTTP client: a GET goes out on OkHttp's threads and its answer reaches the handler on the
 * main thread, a 2xx status as onSuccess, any other status or a failed request as onFailure.
 */
public class TextHttpClient {
    /**
     * Shared by every TextHttpClient, so all requests use one OkHttp connection and thread pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void get(String url, final ResponseHandler handler) {
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A request that never got a response reports status 0, no headers and a null
                // body.
                mainHandler.post(() -> handler.onFailure(0, new Header[0], null, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final byte[] body;
                try {
                    body = response.body() != null ? response.body().bytes() : null;
                } catch (IOException e) {
                    // A failed body read still reports the status, but without headers.
                    response.close();
                    mainHandler.post(() -> handler.onFailure(code, new Header[0], null, e));
                    return;
                }
                // Copied by index, so repeated names such as two Set-Cookie headers stay separate
                // entries in order.
                final Header[] headers = new Header[response.headers().size()];
                for (int i = 0; i < headers.length; i++) {
                    headers[i] = new BasicHeader(response.headers().name(i), response.headers().value(i));
                }
                response.close();
                mainHandler.post(() -> {
                    // isSuccessful checks only the status for 200 to 299, so 204 goes to onSuccess
                    // and 404 to onFailure with a null error.
                    if (response.isSuccessful()) {
                        handler.onSuccess(code, headers, body);
                    } else {
                        handler.onFailure(code, headers, body, null);
                    }
                });
            }
        });
    }
}
