/*
 * Implements showShare by opening a ShareDialog in the current activity, filled with the default
 * share items built from the given content.
 */
package com.tencent.rapidapp.flutter.module;

import android.app.Activity;

import io.flutter.plugin.common.MethodChannel;

import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.rapidapp.base.share.items.DefaultShareItemList;
import com.tencent.rapidapp.base.share.ui.ShareDialog;

public class ShareApiImpl extends ShareApi {

    private ShareDialog shareDialog;

    @Override
    protected void showShare(String url, String title, String content, String thumbImgUrl, MethodChannel.Result result) {
        Activity activity = getCurrentActivity();
        // With no current activity no dialog is shown, but the call still succeeds.
        if (activity != null) {
            // Each call builds a new dialog and replaces the field's reference; the title reads
            // "Share to".
            shareDialog = new ShareDialog(activity, "分享到");
            DefaultShareItemList shareItemList = new DefaultShareItemList(activity,
                    new ShareContent(title, content, thumbImgUrl, url));
            shareDialog.setShareItems(activity, shareItemList);
            shareDialog.show();
        }
        // Answered as soon as the dialog is shown, without waiting for the user's choice.
        result.success(null);

    }
}
