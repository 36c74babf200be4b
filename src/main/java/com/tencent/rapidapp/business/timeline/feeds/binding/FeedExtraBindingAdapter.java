/*
 * Data-binding adapters that set the visibility, text, margins and images of a timeline feed card
 * from a Feed, its extern info or the logged-in account. Most adapters compare the login account
 * from DeviceLocationHelper with the feed's uid to tell the owner's view from a visitor's view.
 * The reply hint and interaction count work asynchronously: they ask FeedLikeRepository whether
 * both sides like each other and change the view only in the callback. The other adapters update
 * their view synchronously.
 */
package com.tencent.rapidapp.business.timeline.feeds.binding;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;
import com.tencent.rapidapp.business.timeline.feeds.model.FeedLikeRepository;
import com.tencent.rapidapp.business.timeline.widget.cover.CoverAdapter;
import com.tencent.rapidapp.business.timeline.widget.cover.CoverView;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.media.upload.DeviceLocationHelper;

public class FeedExtraBindingAdapter {
    private static final String TAG = "FeedExtraBindingAdapter";

    /**
     * Adds a 30 px top margin when there is no nickname and none otherwise. The cast requires the
     * TextView to sit inside a LinearLayout.
     */
    @BindingAdapter("show_nickname")
    public static final void applyNicknameMargin(TextView nicknameView, String nickname) {

        if (TextUtils.isEmpty(nickname)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nicknameView.getLayoutParams();
            layoutParams.topMargin = 30;
            nicknameView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) nicknameView.getLayoutParams();
            layoutParams.topMargin = 0;
            nicknameView.setLayoutParams(layoutParams);
        }
    }


    @BindingAdapter("reply_hint")
    public static final void bindReplyHint(final TextView textView, final Feed feed) {
        // The view's hash code is passed as a string key along with the calling thread's looper.
        // Visibility stays unchanged until onResult runs.
        FeedLikeRepository.getInstance().isBothLike(feed.uid, String.valueOf(textView.hashCode()), Looper.myLooper(), new NetworkCallback.ResponseCallback<Boolean>() {
            @Override
            public void onResult(RANetworkError networkError, Boolean value) {
                // When the two users do not both like each other, the hint is hidden before the
                // owner and reply checks are made.
                if (!value) {
                    textView.setVisibility(View.GONE);
                    return;
                }

                RAAccountInfo account = DeviceLocationHelper.getLoginAccount();
                // With no logged-in account, isUserOwner is false, so the hint depends only on the
                // reply count.
                boolean isUserOwner = account != null && account.uid.equals(feed.uid);
                long replyCount = 0;
                Feed.FeedExternInfoEntity feedExternInfo = feed.feedExternInfo;
                if (feedExternInfo != null) {
                    replyCount = feedExternInfo.replyCount;
                }
                // The hint shows only to a non-owner and only when at least one reply exists. A
                // null extern info counts as zero replies.
                if (isUserOwner || replyCount == 0) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @BindingAdapter("praise_info")
    public static final void bindPraiseInfo(TextView textView, Feed feed) {
        RAAccountInfo account = DeviceLocationHelper.getLoginAccount();
        long replyCount = 0;
        long praiseCount = 0;
        Feed.FeedExternInfoEntity feedExternInfo = feed.feedExternInfo;
        if (feedExternInfo != null) {
            replyCount = feedExternInfo.replyCount;
            praiseCount = feedExternInfo.praiseCount;
        }
        // Starts as true so that a missing account falls into the owner branch below.
        boolean isUserOwner = true;
        String info = "";
        // A visitor sees "N条评论 M次赞赏", with each part left out when its count is zero. For example,
        // replyCount 3 and praiseCount 2 give "3条评论 2次赞赏", while 0 replies and 2 praises give
        // "2次赞赏".
        if (account != null && !account.uid.equals(feed.uid)) {
            isUserOwner = false;
            if (replyCount != 0) {
                info += Long.toString(replyCount) + "条评论 ";
            }
            if (praiseCount != 0) {
                info += Long.toString(praiseCount) + "次赞赏";
            }
        } else {
            // The owner, or a viewer with no account, always gets the "全部N条评论" form even when N is
            // 0. The check below then hides that case.
            info = "全部" + Long.toString(replyCount) + "条评论";
        }
        textView.setText(info);
        // Here && binds tighter than ||. The text is hidden for an owner with zero replies, or for
        // a visitor whose counts are both zero and so leave an empty string.
        if (replyCount == 0 && isUserOwner || TextUtils.isEmpty(info)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("show_create_time")
    public static final void bindCreateTime(TextView textView, Feed feed) {
        // A null feed leaves the layout params untouched.
        if (feed == null) {
            Logger.debugRaw("FeedExtraBindingAdapter", "feed is null");
            return;
        }
        Logger.debugRaw("FeedExtraBindingAdapter", "feed is not null");

        // RelativeLayout params are required. Without geo info the time gets a 30 px top margin
        // and loses any bottom alignment; with geo info it has no margin and is pinned to the
        // parent bottom.
        if (TextUtils.isEmpty(feed.geoInfo)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = 30;
            // A value of 0 for the verb removes the ALIGN_PARENT_BOTTOM rule set by an earlier
            // bind of a reused view.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            textView.setLayoutParams(layoutParams);
            Logger.debugRaw("FeedExtraBindingAdapter", "aligh name");
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            textView.setLayoutParams(layoutParams);
            Logger.debugRaw("FeedExtraBindingAdapter", "aligh bootm");
        }
    }

    /**
     * Praise count is boxed, so null is treated like 0.
     */
    @BindingAdapter("praise_icon")
    public static final void bindPraiseIcon(LinearLayout praiseLayout, Long praiseCount) {
        Logger.debugRaw("FeedExtraBindingAdapter", "showPraiseIcon " + praiseCount);

        ImageView imageView = praiseLayout.findViewById(R.id.praise_icon);
        TextView praiseCountText = praiseLayout.findViewById(R.id.praise_count);
        // The label is updated only when the icon child exists. A layout without praise_icon is
        // left as it is.
        if (imageView != null) {
            if (praiseCount == null || praiseCount == 0) {
                imageView.setImageResource(R.drawable.praise_icon_gray);
                if (praiseCountText != null) {
                    praiseCountText.setText("赞赏");
                }
            } else {
                imageView.setImageResource(R.drawable.praise_icon);
                if (praiseCountText != null) {
                    // Fills the praise_count string resource with the count as text; for example,
                    // 5 yields the resource formatted with "5".
                    praiseCountText.setText(String.format(praiseLayout.getContext().getResources().getString(R.string.praise_count), Long.toString(praiseCount)));
                }
            }
        }
    }

    /**
     * Shows the praise entry only to a logged-in viewer who is not the given uid, so a viewer with
     * no account sees nothing.
     */
    @BindingAdapter("praise_show")
    public static void bindPraiseVisibility(LinearLayout praiseLayout, String uid) {
        RAAccountInfo account = DeviceLocationHelper.getLoginAccount();
        if (account == null || account.uid.equals(uid)) {
            praiseLayout.setVisibility(View.GONE);
        } else {
            praiseLayout.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("show_praise")
    public static final void bindShowPraise(LinearLayout praiseLayout, Feed feed) {
        boolean isShowPraiseLayout;
        RAAccountInfo account = DeviceLocationHelper.getLoginAccount();
        // Visible only when the viewer is the owner, or has no account, and the praise count is
        // non-zero; feedExternInfo is read without a null check.
        isShowPraiseLayout = (account == null || account.uid.equals(feed.uid)) && feed.feedExternInfo.praiseCount != 0;
        if (isShowPraiseLayout) {
            praiseLayout.setVisibility(View.VISIBLE);
        } else {
            praiseLayout.setVisibility(View.GONE);
        }
    }


    @BindingAdapter("praise_avatar")
    public static final void bindPraiseAvatars(final CoverView coverView, List<Feed.FeedUserInfo> feedUserInfos) {
        // Both a null list and an empty list hide the cover view and skip the adapter setup.
        if (feedUserInfos == null || feedUserInfos.size() <= 0) {
            Logger.debugRaw(TAG, "no avatars");
            coverView.setVisibility(View.GONE);
            return;
        }

        coverView.setVisibility(View.VISIBLE);
        // Only the avatar URL of each user is kept, in list order, as the data for the cover view.
        List<String> avatars = new ArrayList<>();
        for (Feed.FeedUserInfo feedUserInfo : feedUserInfos) {
            avatars.add(feedUserInfo.avatar);
        }

        // A new adapter is installed on every bind; each cell loads its URL with Glide into the
        // cell's ImageView.
        coverView.setAdapter(new CoverAdapter<String>() {
            @Override
            public void bindView(Context context, ImageView view, String data) {
                Glide.with(coverView.getContext()).load(data).into(view);
            }
        });

        // Children left over from a previous bind are removed before setData builds views for the
        // new list.
        coverView.removeAllViews();
        coverView.setData(avatars);
    }

    /**
     * Builds a "who praised" line from praiseUidCount, the first praiser's nickname and
     * praiseCount. For example, 3 praisers whose first nickname is "A" with praiseCount 5 give
     * "A和其他2人赞赏了5次". The argument must not be null.
     */
    @BindingAdapter("praise_detail")
    public static final void bindPraiseDetail(TextView textView, Feed.FeedExternInfoEntity feedExternInfo) {
        String content = null;
        // Zero praisers leave content null, so the view ends up hidden.
        if (feedExternInfo.praiseUidCount == 0) {
            Logger.debugRaw(TAG, "praise_detail praiseCoutn is null");
        } else if (feedExternInfo.praiseUidCount == 1) {
            List<Feed.FeedUserInfo> feedUserInfos = feedExternInfo.praiseUserInfos;
            if (feedUserInfos != null && feedUserInfos.size() > 0) {
                String praiseNick = feedExternInfo.praiseUserInfos.get(0).nickname;
                if (praiseNick != null) {
                    content = praiseNick + "赞赏了";
                }
            }
        } else {
            // Two or more praisers: the "others" count is praiseUidCount minus the first user.
            List<Feed.FeedUserInfo> feedUserInfos = feedExternInfo.praiseUserInfos;
            if (feedUserInfos != null && feedUserInfos.size() > 0) {
                String praiseNick = feedExternInfo.praiseUserInfos.get(0).nickname;
                if (praiseNick != null) {
                    content = praiseNick + "和其他" + Long.toString(feedExternInfo.praiseUidCount - 1) + "人赞赏了";
                }
            }
        }

        // The count suffix is added only after a name part exists, which keeps null from being
        // concatenated into "null5次".
        if (feedExternInfo.praiseCount > 0 && !TextUtils.isEmpty(content)) {
            content += feedExternInfo.praiseCount + "次";
        }

        // Any case that produced no text hides the view instead of showing an empty label.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("praise_count")
    public static final void bindPraiseCount(TextView praiseCountTxt, long praiseCount) {
        // Shows the count text only when the count is non-zero.
        if (praiseCount == 0) {
            praiseCountTxt.setVisibility(View.GONE);
        } else {
            praiseCountTxt.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("interact_count")
    public static final void bindInteractCount(final TextView textView, final Feed feed) {
        // A null feed is hidden at once, without the repository call.
        if (feed == null) {
            textView.setVisibility(View.GONE);
            return;
        }

        // Uses the same mutual-like check as bindReplyHint, but here the owner of the feed is not
        // excluded.
        FeedLikeRepository.getInstance().isBothLike(feed.uid, String.valueOf(textView.hashCode()), Looper.myLooper(), new NetworkCallback.ResponseCallback<Boolean>() {
            @Override
            public void onResult(RANetworkError networkError, Boolean value) {
                if (!value) {
                    textView.setVisibility(View.GONE);
                } else {
                    long replyCount = 0;
                    Feed.FeedExternInfoEntity feedExternInfo = feed.feedExternInfo;
                    if (feedExternInfo != null) {
                        replyCount = feedExternInfo.replyCount;
                    }
                    String info = "";
                    // Only the reply count is shown. With zero replies the string stays empty and
                    // the view is hidden.
                    if (replyCount != 0) {
                        info += Long.toString(replyCount) + "条评论 ";
                    }
                    textView.setText(info);
                    if (TextUtils.isEmpty(info)) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }
}
