/*
 * WeChat channel with id 2 that reuses WeChatShareChannel's shareText and shareWebpage but targets
 * the timeline scene instead of a chat session. Its constructor runs after the parent's and
 * overrides the id, icon and title the parent set.
 */
package com.tencent.rapidapp.base.share;

import android.app.Activity;
import android.content.Intent;

import com.tencent.lovelyvoice.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.rapidapp.base.share.content.LinkShareContent;
import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.rapidapp.base.share.content.TextShareContent;

/**
 * 分享朋友圈
 */
public abstract class MomentsShareChannel extends WeChatShareChannel {
    public MomentsShareChannel(Activity activity) {
        super(activity);
        channelId = 2;
        setType(R.drawable.share_moment);
        setTitle("朋友圈");
    }

    @Override
    public void share() {
        ShareContent c = getShareContent();
        // Content that is neither text nor a link, null included, is ignored without feedback.
        if (c instanceof TextShareContent) {
            shareText((TextShareContent) c, SendMessageToWX.Req.WXSceneTimeline);
        } else if (c instanceof LinkShareContent) {
            shareWebpage((LinkShareContent) c, SendMessageToWX.Req.WXSceneTimeline);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
