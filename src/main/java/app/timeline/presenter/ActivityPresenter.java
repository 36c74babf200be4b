/*
 * Share item list with a single WeChat channel. Its content is the given share content wrapped as
 * link content, created anew on each getShareContent call.
 */
package app.timeline.presenter;

import android.app.Activity;

import com.tencent.rapidapp.base.share.WeChatShareChannel;
import com.tencent.rapidapp.base.share.content.LinkShareContent;
import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.rapidapp.base.share.items.ShareItemList;

public class ActivityPresenter extends ShareItemList {
    public ActivityPresenter(Activity activity, ShareContent shareContent) {
        addItem(new WeChatShareChannel(activity) {
            @Override
            public ShareContent getShareContent() {
                return new LinkShareContent(shareContent);
            }
        });
    }

}
