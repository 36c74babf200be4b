/*
 * Share channel with id 4 that copies the current share content's imageUrl field to the system
 * clipboard as plain text labelled "share link" and then shows a short toast. It stays abstract
 * because a subclass must supply getShareContent.
 */
package com.tencent.rapidapp.base.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.share.content.ShareContent;

/**
 * 复制链接
 */
public abstract class CopyLinkChannel extends ShareChannel {
    public CopyLinkChannel(Activity activity) {
        super(activity);
        channelId = 4;
        setType(R.drawable.share_link);
        setTitle("复制链接");
    }

    @Override
    public void share() {
        ShareContent c = getShareContent();
        // With null content, nothing is copied and no toast appears.
        if (c != null) {
            // The clipboard is taken from the application context, while the toast uses the
            // activity's application context.
            ClipboardManager cmb = (ClipboardManager) AppGlobals.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("share link", c.imageUrl));
            Toast.makeText(activity.getApplicationContext(), "已复制进房链接到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        
    }
}
