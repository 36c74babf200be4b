/*
 * Asks the permission module for microphone access and, only once that is granted, for external
 * storage access, then runs the caller's Runnable after both succeed. The module is looked up in
 * ServiceLocator by its string key for each request, and each result arrives in a listener
 * callback. A denial at either step shows a two-button dialog whose first button opens the system
 * app-details settings screen. The dialog ends the flow: the Runnable is not run and the caller
 * gets no notice.
 */
package com.tencent.melonteam.ui.chatui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.util.DialogUtil;

public class ExternalAPI {
    private static final String TAG = "ExternalAPI";

    /**
     * Holds only static helpers and no state, so calls need no setup.
     */
    public static class Permissions{

        // 依次申请录音和存储权限，全部通过后执行 r，否则弹窗引导去设置页开启
        public static void requestAudioPermission(Context con, Runnable r) {
            ((IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule")).requestPermission(RAPermissionType.AND_RECORD_AUDIO, new IRAPermissionListener() {
                @Override
                public void onPermissionResult(RAPermissionType ty, int ret) {
                    // Only the microphone result is logged; the storage result below is not.
                    Logger.debug(TAG, "onPermissionResult type:" +ty+" resultType:"+ret);
                    switch (ret) {
                        // A result code of 0 is handled as granted and every other code falls to
                        // default, so the storage request is only made after microphone access
                        // succeeds.
                        case 0: {
                            ((IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule")).requestPermission(RAPermissionType.AND_WRITE_EXTERNAL_STORAGE, new IRAPermissionListener() {
                                @Override
                                public void onPermissionResult(RAPermissionType ty, int ret) {
                                    switch (ret) {
                                        case 0: {
                                            // r runs inside the storage callback, on whatever
                                            // thread the module delivers results on.
                                            r.run();
                                        }break;
                                        default: {
                                            // Storage-denied prompt with an empty title; r stays
                                            // unrun whichever button is pressed.
                                            DialogUtil.createDialogWithButtons(con, "", "轻聊需要访问你的相册才能更改头像、聊天、编辑个人资料和发布动态",
                                                    "去设置", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Builds a package URI from a fixed package name,
                                                            // which selects the app whose page
                                                            // ACTION_APPLICATION_DETAILS_SETTINGS opens.
                                                            Uri packageURI = Uri.parse("package:" + "com.example.pelsavan");
                                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                                            // con is captured by the listeners and the dialog,
                                                            // so it is the context in use when the result
                                                            // eventually arrives.
                                                            con.startActivity(intent);
                                                        }
                                                    }, "取消", new DialogInterface.OnClickListener() {
                                                        // Cancel only closes the dialog; nothing else
                                                        // happens.
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                        }
                                                    });
                                        }break;
                                    }
                                }
                            });
                        }break;
                        default: {
                            // Microphone-denied prompt; storage is never requested on this path.
                            DialogUtil.createDialogWithButtons(con, "", "轻聊需要访问你的麦克风才能发送语音消息",
                                    "去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri packageURI = Uri.parse("package:" + "com.example.pelsavan");
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                            con.startActivity(intent);
                                        }
                                    }, "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                        }break;
                    }
                }
            });
        }
    }
}
