/*
 * Callback receiving either a feed action with its Feed, or a text action with a uid.
 */
package com.tencent.rapidapp.business.timeline.feeds;

import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public interface FeedActionCallback {
    void onFeedAction(Feed feed);

    void onTextAction(String uid);
}
