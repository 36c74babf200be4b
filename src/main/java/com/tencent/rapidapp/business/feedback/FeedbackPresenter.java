/*
 * Wraps one feedback entry in a share list that holds a single anonymous share channel. The
 * channel reports the given item as its content, and when shared it sends just the item's payload
 * as plain text.
 */
package com.tencent.rapidapp.business.feedback;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.base.share.WeChatShareChannel;
import com.tencent.rapidapp.base.share.content.ShareContent;
import com.tencent.rapidapp.base.share.content.TextShareContent;
import com.tencent.rapidapp.base.share.items.ShareItemList;

public class FeedbackPresenter extends ShareItemList {

    /**
     * Share content with a text payload to send and a label. Both are public mutable fields that
     * the constructor sets.
     */
    public static class FeedbackItem extends ShareContent {
        public FeedbackItem(String payload, String label) {
            this.payload = payload;
            this.label = label;
        }

        public String payload;
        public String label;
    }

    public FeedbackPresenter(@NonNull Activity activity, FeedbackItem item) {
        super();
        addItem(new WeChatShareChannel(activity) {

            @Override
            public @NonNull ShareContent getShareContent() {
                // Returns the captured constructor argument. If a null item was passed, share()
                // sees null and sends nothing.
                return item;
            }

            @Override
            public void share() {
                ShareContent content = getShareContent();
                // The instanceof check guards the cast. Any other content type, and null, is
                // skipped without sharing anything.
                if (content instanceof FeedbackItem){
                    FeedbackItem feedbackItem = (FeedbackItem) content;
                    shareText(new TextShareContent(feedbackItem.payload), 0);

                }
            }
        });
    }

}
