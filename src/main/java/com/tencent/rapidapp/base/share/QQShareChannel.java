/*
 * Channel with id 0 that shares AppShareContent through the Tencent SDK's shareToQQ. It builds a
 * Bundle of title, summary, target URL and image URL from the content. Any other content type, and
 * null, is ignored. The listener only logs the outcome: cancel as a warning, completion at debug
 * level, and errors with the UiError text.
 */
package com.tencent.rapidapp.base.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.log.Logger;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.share.content.AppShareContent;
import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 分享到QQ
 */
public abstract class QQShareChannel extends ShareChannel {
    private static final String LOG_TAG = "QQShareChannel";

    public QQShareChannel(Activity activity) {
        super(activity);
        channelId = 0;
        setType(R.drawable.share_qq);
        setTitle("QQ好友");
    }

    @Override
    public void share() {
        ShareContent c = getShareContent();
        // Only AppShareContent is handled, because the Bundle needs its title, content, imageUrl
        // and linkUrl fields.
        if (c instanceof AppShareContent) {
            AppShareContent cc = (AppShareContent) c;
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", cc.title);
            params.putString("summary", cc.content);
            //这条分享消息被好友点击后的跳转URL。
            params.putString("targetUrl", cc.imageUrl);
            //分享的图片URL
            params.putString("imageUrl", cc.linkUrl);
            // A new Tencent instance is created with the application context on every share, and
            // shareToQQ is called only when createInstance returns non-null.
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppGlobals.getApplication());

            // The listener is created per share and captures nothing but LOG_TAG, so the outcome
            // is recorded only in the log and never reaches the caller.
            IUiListener listener = new IUiListener() {
                @Override
                public void onCancel() {
                    Logger.warnRaw(LOG_TAG, "onCancel");
                }

                @Override
                public void onComplete(Object obj) {
                    Logger.debugRaw(LOG_TAG, "complete now");
                }

                @Override
                public void onError(UiError error) {
                    Logger.errorRaw(LOG_TAG, "onError " + error.toString());

                }
            };

            if (mTencent != null) {
                mTencent.shareToQQ(activity, params, listener);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
