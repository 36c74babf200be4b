/*
 * Starts file uploads requested from Flutter and reports their state back. The "upload" call reads
 * uploadMode (0, the default, for one file; 1 for several) and starts a task through the uploader
 * service or the multi-file helper. Once a task exists, the method reply carries the task's
 * hashCode as callback id. The task's listener then reports waiting, start and pause, plus success
 * and error for single uploads, through invokeCallback. The latest task is kept in uploadTask, so
 * each new call replaces it.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploader;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.rapidapp.flutter.CallbackMethodModule;

import app.log.Logger;
import app.ioc.ServiceLocator;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadAPIModule extends CallbackMethodModule {

    /**
     * 上传参数的key：
     * 上传模式
     */
    public static final String uploadModeKey = "uploadMode";
    /**
     * 需要上传的文件路径
     */
    public static final String srcFileKey = "srcFile";
    /**
     * 单文件模式
     */
    public static final int singleMode = 0;
    /**
     * 多文件模式
     */
    public static final int multiMode = 1;
    private static final String logTag = "UploadAPIModule";

    /**
     * Both modes share this field, and every upload call overwrites it, so only the most recent
     * task is referenced.
     */
    private IRAUploadTask uploadTask;

    /**
     * 开始多文件模式的上传
     */
    public void startMultiUpload(MethodCall methodCall, MethodChannel.Result result) {
        JSONObject jsonObject = (JSONObject) methodCall.arguments;
        // In this mode srcFile is a JSON array of path strings; each element is cast to String, so
        // a non-string entry fails the cast.
        JSONArray jsonArray = jsonObject.optJSONArray(srcFileKey);
        ArrayList<String> srcFilePaths = new ArrayList<String>();
        for (int i = 0; i < jsonArray.length(); i++) {
            String path = (String) jsonArray.opt(i);
            srcFilePaths.add(path);
        }

        uploadTask = TransferModuleHelper.uploadMultipleFiles(srcFilePaths, new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask iraTask) {//等待
                Logger.d(logTag, "multi task" + iraTask.getTag() + " enqueue waiting");
                invokeCallback("onWaiting", "waiting msg", false);
            }

            @Override
            public void onPause(IRATask iraTask) {//暂停
                Logger.d(logTag, "multi task" + iraTask.getTag() + " pause upload");
                // The third invokeCallback argument is true for pause, success and error events
                // and false for waiting and start.
                invokeCallback("onPaused", null, true);
            }

            @Override
            public void onError(IRATask iraTask, int i) {//出错
            }

            @Override
            public void onProgress(IRATask iraTask, int i) {//上传多少

            }

            @Override
            public void onSuccess(IRATask iraTask) { //成功

            }

            @Override
            public void onStart(IRATask iraTask) {//开始上传
                Logger.d(logTag, "multi task " + iraTask.hashCode() + " start upload");
                invokeCallback("onWorking", "working msg", false);
            }
        });
        // The tag is set before the reply and before start, so listener log lines can read it, and
        // the reply precedes any callback that start fires.
        if (null != uploadTask) {
            uploadTask.setTag("multiple_upload");
            replyCallbackId(result, uploadTask.hashCode());
            uploadTask.start();
        }
        Logger.e(logTag, "multiTask start");
    }

    /**
     * 开始单文件模式的上传
     */
    public void startSingleUpload(MethodCall methodCall, final MethodChannel.Result result) {
        JSONObject jsonObject = (JSONObject) methodCall.arguments;
        // Here srcFile is a single path string; a missing key gives an empty string.
        String srcFile = jsonObject.optString("srcFile");
        // The uploader is looked up by name from ServiceLocator on every call.
        IRAUploader iraUploader = (IRAUploader) ServiceLocator.lookup("IRAQzUploader");
        if (null == iraUploader) {
            return;
        }
        uploadTask = iraUploader.createTask(srcFile, "", new IRATaskStateListener() {
            @Override
            public void onWaiting(IRATask iraTask) {//等待
                Logger.d(logTag, "task" + iraTask.getTag() + " enqueue waiting");
                invokeCallback("onWaiting", "waiting msg", false);
            }

            @Override
            public void onPause(IRATask iraTask) {//暂停
                Logger.d(logTag, "task" + iraTask.getTag() + " pause upload");
                invokeCallback("onPaused", null, true);
            }

            @Override
            public void onSuccess(IRATask iraTask) {//成功
                String tag = iraTask.getTag();
                UploadTask task = (UploadTask) iraTask;
                Logger.d(logTag, "task " + tag + " succeed the url is" + task.getServerUrl());
                // The success value is this fixed prefix joined to the server URL: for a server
                // URL of "x.jpg", Flutter receives the prefix followed by "x.jpg".
                String busiUrl = "https://upload-cdn.example/";
                JSONObject succed = new JSONObject();
                try {
                    succed.putOpt("dstUrl", busiUrl + ((UploadTask) iraTask).getServerUrl());
                    succed.putOpt("aa", iraTask.hashCode());
                    succed.putOpt("bb", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                invokeCallback("onSuccess", busiUrl + task.getServerUrl(), true);
            }

            @Override
            public void onStart(IRATask iraTask) {//开始上传
                Logger.d(logTag, "task " + iraTask.hashCode() + " start upload");
                invokeCallback("onWorking", "working msg", false);
            }

            @Override
            public void onError(IRATask iraTask, int i) {
                Logger.e(logTag, "task " + iraTask.getTag() + " error:" + i);
                JSONObject errorResult = new JSONObject();
                try {
                    // The error payload is a JSON string holding the listener's error code, the
                    // task hashCode as handlerId and isComplete set to 1. It is sent under the
                    // event name "onErrro" as spelled, which the Dart side must match.
                    errorResult.putOpt("errorCode", i);
                    errorResult.putOpt("handlerId", iraTask.hashCode());
                    errorResult.putOpt("isComplete", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                invokeCallback("onErrro", errorResult.toString(), true);
            }

            @Override
            public void onProgress(IRATask iraTask, int i) {//上传多少

            }

        });

        if (null != uploadTask) {
            // The callback id sent back is the task's hashCode, the same kind of value later
            // placed in handlerId by the error payload.
            replyCallbackId(result, uploadTask.hashCode());
            Logger.d(logTag, "result hash code:" + uploadTask.hashCode());
            uploadTask.setTag("single_upload_tag");
            // start runs after the reply and the tag, so the id reaches Flutter before start and
            // the listener's log lines can see the tag.
            uploadTask.start();
        }

    }

    public void uploadByMode(MethodCall methodCall, MethodChannel.Result result) {
        JSONObject jsonObject = (JSONObject) methodCall.arguments;
        // A missing uploadMode means single mode; values other than 0 and 1 start no upload and
        // are only logged.
        int uploadMode = jsonObject.optInt(uploadModeKey, singleMode);
        if (uploadMode == singleMode) {
            startSingleUpload(methodCall, result);
        } else if (uploadMode == multiMode) {
            startMultiUpload(methodCall, result);
        } else {
            Logger.e(logTag, "upload mode value error!");
        }
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Only "upload" is dispatched; other method names fall through the switch.
        final String upload = "upload";
        switch (methodCall.method) {
            case upload:
                Logger.d(logTag, "upload call from flutter");
                uploadByMode(methodCall, result);
                break;
        }
    }
}
