/*
 * Declares the methods a bridge implementation provides: registering and unregistering a
 * QGJsModule, handling string requests, synchronous calls by handle, and dispatching events with
 * no payload, a string, a JSONObject, or an int or float array. Most dispatch methods come in
 * pairs, one taking an extra leading int handle. The native-prefixed methods carry payloads as
 * byte arrays or NIO buffers together with a double timestamp.
 */
package com.tencent.qg.sdk;

import androidx.annotation.NonNull;

import com.tencent.qg.sdk.client.QGJsModule;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.json.JSONObject;

public interface IQGJNIBridge {

    /**
     * Holds one flag, isV8JNIBridge, which stays false unless a Builder sets it; as an interface
     * member the class is implicitly public and static.
     */
    class Config{
        public boolean isV8JNIBridge = false;

       public static class Builder {
            public boolean isV8JNIBridge = false;

            /**
             * Has no access modifier inside a class, so it and build() are package-private and
             * usable only from com.tencent.qg.sdk; returning this lets calls chain.
             */
            Builder setV8(boolean isV8) {
                isV8JNIBridge = isV8;
                return this;
            }


            /**
             * Each call returns a new Config copying the builder's current flag.
             */
            Config build() {
                Config config = new Config();
                config.isV8JNIBridge = this.isV8JNIBridge;
                return config;
            }
        }
    }

    /**
     * 注册qg js module
     */
    void registerQGJsModule(QGJsModule obj);

    void unRegisterQGJsModule();


    boolean handleJsRequest(String str);

    /**
     * 处理js 同步请求
     */
    String syncCallJSFunctionByHandle(int handle, @NonNull String api, String params);

    void dispatchJSEvent(@NonNull String eventType);

    void dispatchJSEventByHandle(int handle, @NonNull String eventType);

    /**
     * 函数参数是字符串，就直接透传，所以为了传二进制给js 就需要base64 或者其他方式转一下
     */
    void dispatchJSEvent(@NonNull String eventType, String param);

    void dispatchJSEventByHandle(int handle, @NonNull String eventType, String param);

    void dispatchJSEvent(@NonNull String eventType, @NonNull JSONObject param);

    void dispatchJSEventByHandle(int handle, @NonNull String eventType, @NonNull JSONObject param);

    void dispatchJSEvent(@NonNull String eventType, @NonNull int obj[]);

    void dispatchJSEventByHandle(int handle, @NonNull String eventType, @NonNull int obj[]);

    void dispatchJSEvent(@NonNull String eventType, @NonNull float obj[]);

    void dispatchJSEventByHandle(int handle, @NonNull String eventType, @NonNull float obj[]);

    void clearRegisteredEvents();

    void destroy();

    void nativeAttach();

    void nativeDispatchJSEvent(String eventType, byte[] dataBuffer, double timeStamp);

    void nativeDispatchJSEventWithIntArray(String eventType, IntBuffer dataInt, double timeStamp);

    void nativeDispatchJSEventWithFloatArray(String eventType, FloatBuffer dataFloat, double timeStamp);

    void nativeDispatchJSEventByHandle(int handle, String eventType, byte[] dataBuffer, double timeStamp);

    void nativeDispatchJSEventWithIntArrayByHandle(int handle, String eventType, IntBuffer dataInt, double timeStamp);

    void nativeDispatchJSEventWithFloatArrayByHandle(int handle, String eventType, FloatBuffer dataFloat, double timeStamp);

    void nativeInvokeCallback(String callbackId, byte[] result, double timeStamp);

    void nativeInvokeCallbackByHandle(int handle, String callbackId, byte[] result, double timeStamp);
}
