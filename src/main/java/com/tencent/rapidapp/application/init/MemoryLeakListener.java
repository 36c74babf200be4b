/*
 * Handles LeakInspector callbacks and shows their results to the developer. Every toast and dialog
 * is posted to the main looper, so it is created on the UI thread whichever thread calls back.
 * onLeaked and onPrepareDump each show a toast and write a log line. onFinishDump shows a dialog
 * over the current activity that offers to share the dump file, plus a toast. onFilter returns
 * false for every object.
 */
package com.tencent.rapidapp.application.init;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.qapmsdk.memory.LeakInspector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

class MemoryLeakListener implements LeakInspector.InspectorListener {
    final InitPerformanceServiceStep step;

    MemoryLeakListener(InitPerformanceServiceStep step) {
        this.step = step;
    }

    @Override
    public void onCheckingLeaked(int i, String id) {
        Logger.debugRaw("RapidMemoryLeak", "onCheckingLeaked " + id);
    }

    @Override
    public boolean onFilter(Object o) {
        Logger.debugRaw("RapidMemoryLeak", "onFilter " + o);
        return false;
    }

    @Override
    public void onFinishDump(boolean b, String s, String s1) {
        new Handler(Looper.getMainLooper())
                .post(() -> {
                    if (b) {
                        // With no current activity the dialog is skipped, but the toast and log
                        // below still run.
                        Activity activity = AppGlobals.getCurrentActivity();
                        if (activity != null) {
                            QMUIDialog.MessageDialogBuilder builder =
                                    new QMUIDialog.MessageDialogBuilder(activity);
                            builder.setTitle("发现内存泄漏！");
                            builder.setMessage(s + " \n DUMP文件路径 ==> \n " + s1);
                            builder.addAction("分享", (dialog, index) -> {
                                dialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                File file = new File(s1);
                                // From API 24 a FileProvider content URI is used, because file
                                // URIs can no longer be shared with other apps; older versions use
                                // a plain file URI.
                                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                        FileProvider.getUriForFile(activity, "com.tencent.lovelyvoice.fileProvider", file) :
                                        Uri.fromFile(file);
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("application/x-zip-compressed");
                                // setFlags replaces all existing flags, so the read grant has to
                                // be added after it with addFlags.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //临时赋予对文件的操作权限数据
                                activity.startActivity(intent);

                            });
                            builder.addAction("关闭", (dialog, index) -> {
                                dialog.dismiss();
                            });
                            // The back key dismisses the dialog, but touches outside it do not.
                            builder.setCancelable(true);
                            builder.setCanceledOnTouchOutside(false);
                            builder.create().show();
                        }

                        AppToast.makeText(AppGlobals.getAppContext(), "内存dump结束，本地路径" + s1, 1).show();
                        Logger.debugRaw("RapidMemoryLeak", s + " Leaked: Dump Seccess ->" + s1);
                    } else {
                        AppToast.makeText(AppGlobals.getAppContext(), "内存dump结束！！", 1).show();
                        Logger.debugRaw("RapidMemoryLeak", s + " Leaked: Finish Dump Faild -> " + s1);
                    }
                });
    }

    @Override
    public boolean onLeaked(LeakInspector.InspectUUID uuid) {
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        AppToast.makeText(AppGlobals.getAppContext(), String.format("对象%s检测发现存在泄漏，", uuid.toString()), 1).show();
                        Logger.debugRaw("RapidMemoryLeak", uuid.toString() + " Leaked !!!");
                    }
                });
        return true;
    }

    @Override
    public List<String> onPrepareDump(String s) {
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        AppToast.makeText(AppGlobals.getAppContext(), "开始dump内存泄漏" + s, 1).show();
                        Logger.debugRaw("RapidMemoryLeak", s + " Leaked: Prepare Dump");
                    }
                });
        return new ArrayList<>();
    }

}
