/*
 * List row for a whole feed, typed TYPE_FEED and identified by the feed's feedId.
 */
package app.timeline.feed.item;

import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public class FeedItem implements FeedListItem {

    public final Feed feed;

    public FeedItem(Feed feed) {
        this.feed = feed;
    }

    @Override
    public int getItemType() {
        return TYPE_FEED;
    }

    @Override
    public String getId() {
        return feed.feedId;
    }
}
