/*
 * Receives a list of user ids and asks the IM client's tag manager to remove a tag from each one.
 * It shows a single success toast once all removals have been requested, and shows an error toast
 * for each removal that fails.
 */
package com.tencent.rapidapp.debug;

import android.widget.Toast;

import java.util.List;

import app.im.Callback;
import app.im.ImClient;
import com.tencent.melonteam.basicmodule.widgets.AppToast;

/**
 * 取消黑名单
 */
class CancelBlacklistCallback implements Callback<List<String>> {
    final DeveloperSettingFragment fragmentRef;
    final ImClient chatService;

    CancelBlacklistCallback(DeveloperSettingFragment fragmentRef, ImClient chatService) {
        this.fragmentRef = fragmentRef;
        this.chatService = chatService;
    }

    @Override
    public void onSuccess(List<String> data) {
        // A null or empty list does nothing and shows no toast, and a failed fetch is ignored as
        // well.
        if (data != null && data.size() > 0) {
            for (String uid : data) {
                chatService.getTagManager().removeTag(uid, new Callback<Void>() {
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppToast.makeText(fragmentRef.getContext(), 1, "取消拉黑失败" + errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Void data) {

                    }
                });
            }
            // Runs right after the loop has issued the requests, not after their callbacks, so it
            // can appear before or alongside per-user failure toasts.
            AppToast.makeText(fragmentRef.getContext(), "取消拉黑成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {

    }
}
