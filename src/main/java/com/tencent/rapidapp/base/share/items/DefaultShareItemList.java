/*
 * Builds the standard row of five share channels for one ShareContent, shown in order copy link,
 * Moments, WeChat, Qzone, QQ. Each channel is an anonymous subclass whose getShareContent turns
 * the same content into the payload type that channel takes. Copy link gets the original object,
 * Moments and WeChat get LinkShareContent, Qzone gets MultiLinkShareContent and QQ gets
 * AppShareContent.
 */
package com.tencent.rapidapp.base.share.items;

import android.app.Activity;

import com.tencent.rapidapp.base.share.CopyLinkChannel;
import com.tencent.rapidapp.base.share.MomentsShareChannel;
import com.tencent.rapidapp.base.share.QQShareChannel;
import com.tencent.rapidapp.base.share.QzoneShareChannel;
import com.tencent.rapidapp.base.share.WeChatShareChannel;
import com.tencent.rapidapp.base.share.content.AppShareContent;
import com.tencent.rapidapp.base.share.content.LinkShareContent;
import com.tencent.rapidapp.base.share.content.MultiLinkShareContent;
import com.tencent.rapidapp.base.share.content.ShareContent;

public class DefaultShareItemList extends ShareItemList {
    public DefaultShareItemList(final Activity ac, final ShareContent content) {
        addItem(new CopyLinkChannel(ac) {
            @Override
            public ShareContent getShareContent() {
                return content;
            }
        })
        .addItem(new MomentsShareChannel(ac) {
            // The conversion runs on each call rather than once at build time, so edits to content
            // made after this list exists still reach the shared payload.
            @Override
            public ShareContent getShareContent() {
                return new LinkShareContent(content);
            }
        })
        .addItem(new WeChatShareChannel(ac) {
            @Override
            public ShareContent getShareContent() {
                return new LinkShareContent(content);
            }
        })
        .addItem(new QzoneShareChannel(ac) {
            @Override
            public ShareContent getShareContent() {
                return new MultiLinkShareContent(content);
            }
        })
        .addItem(new QQShareChannel(ac) {
            @Override
            public ShareContent getShareContent() {
                return new AppShareContent(content);
            }
        })
        ;
    }
}
