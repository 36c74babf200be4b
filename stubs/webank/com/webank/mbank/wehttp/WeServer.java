// Server stand-in behind WeBank's HTTP library stand-in (the face SDK's servers cannot be had). It keeps no
// answers of its own: a request is answered by the handler that a test sets, else by the file named after the
// URL's last path segment (e.g. "getfaceid") in the folder given by the system property "webank.replies" (the
// JSON answer), else there is no server and the request fails.
package com.webank.mbank.wehttp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class WeServer implements Interceptor {
    public static final String REPLIES_PROPERTY = "webank.replies";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** Answers a request (its URL and JSON body, or null) with the JSON of the answer. */
    public interface Handler {
        String answer(String url, String body) throws IOException;
    }

    private static volatile Handler handler;

    public static void setHandler(Handler handler) {
        WeServer.handler = handler;
    }

    /** Answers the request in OkHttp's place; an IOException is the failure of an unreachable server. */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String answer;
        Handler current = handler;
        if (current != null) {
            Buffer body = new Buffer();
            if (request.body() != null) {
                request.body().writeTo(body);
            }
            answer = current.answer(url.toString(), request.body() == null ? null : body.readUtf8());
        } else {
            String folder = System.getProperty(REPLIES_PROPERTY);
            File file = folder == null ? null : new File(folder, url.pathSegments().get(url.pathSize() - 1));
            if (file == null || !file.isFile()) {
                throw new IOException("no server for " + url);
            }
            answer = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(JSON, answer)).build();
    }
}
