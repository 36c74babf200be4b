/*
 * Sends praises for one feed through PraiseRepository and passes the result on to the
 * PraiseDialogHelper callback. A success is forwarded with its count and reported as a like event.
 * A failure never reaches the caller's callback, and only code -13110 opens the recharge dialog.
 * Each praise costs one coin, and the logged-in user cannot praise their own feed.
 */
package app.timeline.praise;

import android.app.Activity;

import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;
import com.tencent.rapidapp.business.timeline.praise.remote.PraiseRepository;

import java.util.HashMap;
import java.util.Map;

import app.media.upload.DeviceLocationHelper;

public class FeedPraise extends PraiseDialogHelper {
    Feed feed;
    PraiseRepository repository;

    public FeedPraise(Feed feed) {
        super();
        this.feed = feed;
        this.repository = PraiseRepository.getInstance();
    }

    @Override
    int praise(int count, PraiseCallback callback) {
        repository.doPraise(feed, count, new PraiseRepository.PraiseCallback() {
            @Override
            public void onSuccess(Feed feed, int count) {
                callback.onSuccess(count);

                HashMap<String, String> map = new HashMap<>();
                map.put("uid", DataReportHelper.getCurrentUid());
                // Uses the feed held by this object rather than the one passed back by the
                // repository.
                map.put("post_id", FeedPraise.this.feed.feedId);
                map.put("like_reward", "" + count);
                DataReportHelper.getInstance().reportMapFull(DataReportHelper.getCurrentUid(), "like", "allpages", "post", map, true);
            }

            @Override
            public void onFailure(long code, String msg, Feed feed, int count) {
                if (code == -13110) {
                    Activity activity = AppGlobals.getCurrentActivity();
                    // The dialog needs a live activity, so it is skipped when the activity is
                    // missing or finishing.
                    if (activity != null && !activity.isFinishing()) {
                        showRechargeDialog(AppGlobals.getCurrentActivity());
                    }
                }
            }
        });
        return 0;
    }

    @Override
    public boolean isOwnFeed() {
        // Compares the logged-in uid with the feed author's uid.
        return DeviceLocationHelper.getLoginAccount().getUid().equals(feed.uid);
    }

    @Override
    int getCoinsPerPraise() {
        return 1;
    }

    @Override
    public boolean isMultiPraiseAllowed() {
        return false;
    }
}
