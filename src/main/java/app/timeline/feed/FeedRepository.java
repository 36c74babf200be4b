/*
 * Lazily created single repository that forwards feed, dynamic-list and count lookups to a network
 * FeedsApi. Each load asserts a non-empty feed id before delegating, and results arrive only
 * through the caller's callback. reportFeed chains a loadFeed call into JubaoUtils.reportEvidence,
 * flattening the feed's title, text, image URLs and video URLs into strings.
 */
package app.timeline.feed;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.melonteam.jubao.JubaoUtils;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.FeedsApi;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;
import com.tencent.rapidapp.business.timeline.feeds.network.FeedsNetworkApi;

import app.log.Logger;
import util.debug.Assertions;

public class FeedRepository {

    private static final String TAG = "FeedRepository";

    private static FeedRepository instance;

    private FeedsApi feedsApi;

    private FeedRepository() {
        feedsApi = new FeedsNetworkApi();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static FeedRepository getInstance() {
        if (instance == null) {
            instance = new FeedRepository();
        }
        return instance;
    }

    public void loadFeed(String feedId, FeedsApi.Callback<Feed> callback) {
        Assertions.check(!TextUtils.isEmpty(feedId));
        feedsApi.fetchFeed(feedId, callback);
    }

    public void loadDynamicList(String feedId, FeedsApi.Callback<FeedItem> callback) {
        Assertions.check(!TextUtils.isEmpty(feedId));
        feedsApi.fetchDynamic(feedId, callback);
    }

    public void loadFeedCount(String feedId, FeedsApi.Callback<Integer> callback) {
        Assertions.check(!TextUtils.isEmpty(feedId));
        feedsApi.fetchCount(feedId, callback);
    }

    /**
     * Nothing is reported when the fetch returns a nonzero code or a null feed; the failure is
     * only logged with the feed id.
     */
    public void reportFeed(final Activity activity, final String feedId) {
        loadFeed(feedId, new FeedsApi.Callback<Feed>() {
            @Override
            public void onResult(int code, Feed feedItem) {
                if (code != 0 || feedItem == null) {
                    Logger.errorRaw(TAG, "feedJubao failed can't get feedInfo:" + feedId);
                    return;
                }

                String evidenceUrl = "feedid=" + feedItem.feedId;

                // Title and text are joined with a pipe only when both are non-empty: title "A"
                // and text "B" give "A|B", while text alone gives "B".
                String desc = "";
                if (!TextUtils.isEmpty(feedItem.title)) {
                    desc += feedItem.title;
                }
                if (!TextUtils.isEmpty(feedItem.text)) {
                    if (TextUtils.isEmpty(desc)) {
                        desc += (feedItem.text);
                    } else {
                        desc += ("|" + feedItem.text);
                    }
                }
                StringBuilder images = new StringBuilder();
                if (feedItem.getImageList() != null && feedItem.getImageList().size() > 0) {
                    // Images are appended from last to first and separated by pipes, so [a, b, c]
                    // becomes "c|b|a". An absent or empty list leaves an empty string.
                    for (int index = feedItem.getImageList().size() - 1; index >= 0; index--) {
                        images.append(feedItem.getImageList().get(index));
                        if (index != 0) {
                            images.append("|");
                        }
                    }
                }

                StringBuilder videos = new StringBuilder();
                if (feedItem.getVideos() != null && feedItem.getVideos().size() > 0) {
                    // Video file URLs use the same reversed, pipe-separated order as the images.
                    for (int index = feedItem.getVideos().size() - 1; index >= 0; index--) {
                        videos.append(feedItem.getVideos().get(index).fileUrl);
                        if (index != 0) {
                            videos.append("|");
                        }
                    }
                }

                JubaoUtils.reportEvidence(activity, feedItem.uid, "21005",
                        "c2c_dt", evidenceUrl, desc, images.toString(),
                        null, videos.toString(), null, null, 4);
            }
        });
    }
}
