package com.tencent.melonteam.ui.faceRecognition.demo;

import com.webank.mbank.wehttp.WeOkHttp;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The face demo's faceId request: its parameter bean (CrashType), its answer (Response, whose
 * result is an Event holding the faceId), and the POST that sends one and reads the other.
 */
public class SafeModeEvents {

    /** The parameters of a faceId request, sent as a JSON body. */
    public static class CrashType extends BaseParam {
        public String requestId;
        public String appId;
        public String version;
        public String userId;
        public String faceParam;
        public String userName;
        public String idNumber;
        public String sourcePhotoType;
        public String sourcePhotoBase64;

        @Override
        public String toJson() {
            try {
                return new JSONObject().put("requestId", requestId).put("appId", appId).put("version", version)
                        .put("userId", userId).put("faceParam", faceParam).put("userName", userName)
                        .put("idNumber", idNumber).put("sourcePhotoType", sourcePhotoType)
                        .put("sourcePhotoBase64", sourcePhotoBase64).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The answer: code "0" with a result on success, else the code and its message. */
    public static class Response {
        public String code;
        public String msg;
        public Event result;
    }

    public static class Event {
        public String faceId;
    }

    /** Posts the request to url; the callback gets the answer. */
    public static void request(WeOkHttp client, String url, CrashType param, WeReq.WeCallback<Response> callback) {
        client.post(url).body(param).execute(Response.class, callback);
    }
}
