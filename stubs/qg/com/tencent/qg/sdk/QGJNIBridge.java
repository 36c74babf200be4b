// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// its JS bridge. No JavaScript runs: a request that a test or the engine hands to handleJsRequest goes to the
// registered module, events for the page are logged, and a synchronous call to the page answers null.
package com.tencent.qg.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qg.sdk.client.QGJsModule;
import com.tencent.qg.sdk.invoke.ModuleEngine;
import com.tencent.qg.sdk.log.GLog;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.json.JSONObject;

public class QGJNIBridge implements IQGJNIBridge {
    private static final String TAG = "QGJ.QGJNIBridge";
    private QGJsModule module;

    public QGJNIBridge(Context context, ModuleEngine moduleEngine) {
    }

    @Override
    public void registerQGJsModule(QGJsModule obj) {
        module = obj;
    }

    @Override
    public void unRegisterQGJsModule() {
        module = null;
    }

    @Override
    public boolean handleJsRequest(String str) {
        return module != null && module.handleJsRequest(str);
    }

    @Override
    public String syncCallJSFunctionByHandle(int handle, @NonNull String api, String params) {
        return null;
    }

    @Override
    public void dispatchJSEvent(@NonNull String eventType) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEventByHandle(int handle, @NonNull String eventType) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEvent(@NonNull String eventType, String param) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEventByHandle(int handle, @NonNull String eventType, String param) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEvent(@NonNull String eventType, @NonNull JSONObject param) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEventByHandle(int handle, @NonNull String eventType, @NonNull JSONObject param) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEvent(@NonNull String eventType, @NonNull int obj[]) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEventByHandle(int handle, @NonNull String eventType, @NonNull int obj[]) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEvent(@NonNull String eventType, @NonNull float obj[]) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void dispatchJSEventByHandle(int handle, @NonNull String eventType, @NonNull float obj[]) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void clearRegisteredEvents() {
    }

    @Override
    public void destroy() {
        module = null;
    }

    @Override
    public void nativeAttach() {
    }

    @Override
    public void nativeDispatchJSEvent(String eventType, byte[] dataBuffer, double timeStamp) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void nativeDispatchJSEventWithIntArray(String eventType, IntBuffer dataInt, double timeStamp) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void nativeDispatchJSEventWithFloatArray(String eventType, FloatBuffer dataFloat, double timeStamp) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void nativeDispatchJSEventByHandle(int handle, String eventType, byte[] dataBuffer, double timeStamp) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void nativeDispatchJSEventWithIntArrayByHandle(int handle, String eventType, IntBuffer dataInt, double timeStamp) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void nativeDispatchJSEventWithFloatArrayByHandle(int handle, String eventType, FloatBuffer dataFloat, double timeStamp) {
        GLog.d(TAG, "event for the page: %s", eventType);
    }

    @Override
    public void nativeInvokeCallback(String callbackId, byte[] result, double timeStamp) {
    }

    @Override
    public void nativeInvokeCallbackByHandle(int handle, String callbackId, byte[] result, double timeStamp) {
    }
}
