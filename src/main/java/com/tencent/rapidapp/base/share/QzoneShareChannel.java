/*
 * Channel with id 3 that shares MultiLinkShareContent to Qzone through the Tencent SDK's
 * shareToQzone. Title, summary and target come from the title2, content2 and imageUrl2 fields, and
 * the images from the linkUrls list. Other content, and null, is ignored. Of the listener's three
 * outcomes, only completion is logged.
 */
package com.tencent.rapidapp.base.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.log.Logger;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.share.content.MultiLinkShareContent;
import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 分享到Qzone
 */
public abstract class QzoneShareChannel extends ShareChannel {
    private static final String LOG_TAG = "QzoneShareChannel";

    public QzoneShareChannel(Activity activity) {
        super(activity);
        channelId = 3;
        setType(R.drawable.share_qzone);
        setTitle("QQ空间");
    }

    @Override
    public void share() {
        ShareContent c = getShareContent();
        // Only MultiLinkShareContent fits, because Qzone takes a list of image URLs rather than
        // the single string used by QQShareChannel.
        if (c instanceof MultiLinkShareContent) {
            MultiLinkShareContent cc = (MultiLinkShareContent) c;
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", cc.title2);
            params.putString("summary", cc.content2);
            //这条分享消息被好友点击后的跳转URL。
            params.putString("targetUrl", cc.imageUrl2);
            //分享的图片URL
            params.putStringArrayList("imageUrl", cc.linkUrls);

            // As in QQShareChannel, an instance is created per share, and sharing is skipped if it
            // is null.
            Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", AppGlobals.getApplication());

            IUiListener listener = new IUiListener() {
                // Cancel and error are dropped without any log entry.
                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(Object obj) {
                    Logger.debugRaw(LOG_TAG, "complete now");
                }

                @Override
                public void onError(UiError error) {

                }
            };

            if (mTencent != null) {
                mTencent.shareToQzone(activity, params, listener);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
