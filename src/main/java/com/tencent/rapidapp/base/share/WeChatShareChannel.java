/*
 * Shares text or web-link content to WeChat through an IWXAPI created in the constructor. share()
 * sends to a chat session, and MomentsShareChannel calls the same helpers with the timeline scene.
 * Each helper builds a WXMediaMessage, wraps it in a SendMessageToWX.Req with a transaction string
 * and a scene, and sends it with sendReq. Content that is neither text nor a link is ignored.
 */
package com.tencent.rapidapp.base.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.rapidapp.base.share.content.LinkShareContent;
import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.rapidapp.base.share.content.TextShareContent;

/**
 * 微信好友与朋友圈都通过IWXAPI分享:
 * 微信好友使用WeChatShareChannel
 * 朋友圈使用MomentsShareChannel
 */
public abstract class WeChatShareChannel extends ShareChannel {
    /**
     * Created once per channel instance and shared by both helpers. The false argument is
     * createWXAPI's signature-check flag.
     */
    IWXAPI api;

    public WeChatShareChannel(Activity activity) {
        super(activity);

        // A subclass constructor runs after this one and can override these three values, as
        // MomentsShareChannel does.
        channelId = 1;
        setType(R.drawable.share_weixin);
        setTitle("微信好友");

        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
    }

    public void shareText(TextShareContent content, int scene) {
        // init a text object，
        WXTextObject textObject = new WXTextObject();
        textObject.text = content.text;

        // init media message
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = textObject;
        // The same text is used both as the body and as the description.
        message.description = content.text;

        // init pack massage request
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(content);
        req.message = message;

        // The caller's scene decides where the message goes, which is how one helper serves both
        // chat and timeline.
        req.scene = scene;

        api.sendReq(req);
    }

    @Override
    public void share() {
        ShareContent c = getShareContent();
        if (c instanceof TextShareContent) {
            shareText((TextShareContent) c, SendMessageToWX.Req.WXSceneSession);
        } else if (c instanceof LinkShareContent) {
            shareWebpage((LinkShareContent) c, SendMessageToWX.Req.WXSceneSession);
        }

    }

    public void shareWebpage(LinkShareContent content, int scene) {
        // init a webpage object，
        WXWebpageObject webpage = new WXWebpageObject();
        // The page opened from the shared card is the content's imageUrl field.
        webpage.webpageUrl = content.imageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.title;
        msg.description = content.content;

        // The thumbnail is always the bundled R.drawable.add bitmap, decoded again on every call,
        // not an image taken from the content.
        Bitmap thumb = BitmapFactory.decodeResource(AppGlobals.getApplication().getResources(), R.drawable.add);
        msg.setThumbImage(thumb);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(content);
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The transaction string is the decimal hashCode of the content object, so sharing the same
     * object twice reuses the same string. For example, a hashCode of -5 gives "-5".
     */
    private String buildTransaction(ShareContent content) {
        return Integer.toString(content.hashCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
