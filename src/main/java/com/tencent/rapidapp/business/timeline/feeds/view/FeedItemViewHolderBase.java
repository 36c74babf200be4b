/*
 * Base holder for feed items that loads a feed's cover and video path, sizes the media frame,
 * tracks likes, and swaps the cover for the video when the first frame renders. Subclasses must
 * call bindViews in their constructor before bindFeed, because every view field comes from it.
 * bindFeed loads the cover through one reusable Glide target, derives videoPath from the first
 * video's fileUrl, formats the time and calls observeLikes. When the observed like total rises,
 * the observer rewrites feedExternInfo, puts the current user in the liker list and calls
 * updateFeed so subclasses rebind. playState is set by subclasses and gates onInfo: only an ACTIVE
 * holder hides the cover.
 */
package com.tencent.rapidapp.business.timeline.feeds.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.MediaPlayerApi;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.melonteam.richmedia.video.basic.playerview.VideoScaleType;
import com.tencent.rapidapp.business.timeline.feeds.FeedTimeUtils;
import com.tencent.rapidapp.business.timeline.feeds.binding.FeedExtraBindingAdapter;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.binding.ListItemFeedsBasicBinding;
import app.media.upload.DeviceLocationHelper;
import app.timeline.praise.FeedPraise;
import app.timeline.praise.PraiseLogic;
import app.log.Logger;
import app.util.DisplayUtils;

public class FeedItemViewHolderBase extends RecyclerView.ViewHolder implements ViewPropertyAnimatorListener, RATextureVideoView2.MediaPlayerCallback {

    /**
     * playState values: IDLE after reset, ACTIVE while a subclass wants the video shown,
     * DEACTIVATED after scrolling away.
     */
    protected static final int STATE_IDLE = 0;
    protected static final int STATE_ACTIVE = 1;
    protected static final int STATE_DEACTIVATED = 2;

    private final static String TAG = "FeedItemViewHolderBase";

    public ListItemFeedsBasicBinding feedBinding;

    /**
     * Replaced on every observeLikes, so it always belongs to the most recently bound feed.
     */
    PraiseLogic likeState;

    public Feed feed;
    public RATextureVideoView2 videoView;
    public NeoImageView coverView;
    public QMUILoadingView loadingView;

    //是否已经适应尺寸
    private boolean sizeApplied;
    //视频的真实宽高
    protected int videoWidth, videoHeight;

    /**
     * Null after reset; subclasses start playback only when it is non-null.
     */
    protected String videoPath;

    /**
     * When null, observeLikes creates the PraiseLogic but attaches no observer, so like changes
     * never rewrite the feed.
     */
    LifecycleOwner lifecycleOwner;

    /**
     * At most one outstanding cover request per holder; the previous one is cleared in bindFeed so
     * a late image from a recycled feed cannot land here.
     */
    private SimpleTarget<Drawable> coverTarget;

    private Observer<Long> likesObserver;

    protected int playState = STATE_IDLE;

    public FeedItemViewHolderBase(@NonNull View itemView) {
        super(itemView);
    }

    public void bindFeed(Feed feed) {

        this.feed = feed;

        videoView.setScaleType(VideoScaleType.CENTER_CROP);

        // 15 dp corner radius, converted to pixels for the current display.
        feedBinding.contentLayout.setRadius(DisplayUtils.dpToPx(feedBinding.getRoot().getContext(), 15.0F));

        // Cleared per bind so each new feed may resize the frame once.
        sizeApplied = false;

        String coverUrl = "";
        String videoUrl = "";

        // Only the first entry of videos is used; the frame is sized from its declared width and
        // height only when it has a coverUrl.
        if (feed.videos != null && feed.videos.size() > 0) {
            if (feed.videos.get(0).coverUrl != null) {
                coverUrl = feed.videos.get(0).coverUrl;
                Logger.debugRaw(TAG, "show cover:" + feed.videos.get(0).coverUrl);
                adjustVideoHeight(feed.videos.get(0).width, feed.videos.get(0).height);
            }
            if (feed.videos.get(0).fileUrl != null) {
                videoUrl = feed.videos.get(0).fileUrl;
                Logger.debugRaw(TAG, "show video:" + feed.videos.get(0).fileUrl + ", " + System.currentTimeMillis());
            }
        }

        if (coverTarget != null) {
            Glide.with(feedBinding.getRoot().getContext()).clear(coverTarget);
        }
        coverTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The drawable's own size is offered too, but sizeApplied makes only the first
                // landscape size take effect.
                adjustVideoHeight(resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                coverView.setImageDrawable(resource);
            }
        };
        Glide.with(feedBinding.getRoot().getContext())
                .load(coverUrl).into(coverTarget);

        videoPath = TransferModuleHelper.getUrlDigest(videoUrl);
        // Base registration; reset and the list deactivate remove it, so it is restored on every
        // bind.
        videoView.setMediaPlayerCallback(this);

        // createdTime is in seconds and Date wants milliseconds; the L suffix keeps the product
        // long, since 1,600,000,000 × 1000 would overflow an int.
        feedBinding.feedInfo.timeText.setText(FeedTimeUtils.formatDisplayDate(new Date(feed.createdTime * 1000L)));

        observeLikes(feed);
    }

    /**
     * Requires observeLikes to have run, since likeState is dereferenced. The pushed value equals
     * myPraiseCount, so the observer sees change 0 and only rebinds the feed.
     */
    public void updateLikeCount(Feed feed) {

        Feed.FeedExternInfoEntity extra = feed.feedExternInfo;

        FeedExtraBindingAdapter.bindPraiseIcon(this.feedBinding.footerLayout,
                extra == null ? 0L : extra.myPraiseCount);

        MutableLiveData<Long> live = likeState.getTotalLikes();
        live.setValue(extra == null ? 0L : extra.myPraiseCount);

    }

    public void observeLikes(final Feed feed) {

        Feed.FeedExternInfoEntity extra = feed.feedExternInfo;

        long likeCount = extra == null ? 0 : extra.myPraiseCount;

        // Detaches the observer from the previous PraiseLogic's LiveData so it cannot keep
        // rewriting a feed that is no longer shown.
        if (this.likeState != null && this.likesObserver != null) {
            this.likeState.getTotalLikes().removeObserver(this.likesObserver);
            this.likesObserver = null;
        }

        this.likeState = new PraiseLogic(
                likeCount,
                new FeedPraise(feed),
                this.feedBinding.footerLayout);

        if (this.lifecycleOwner != null) {

            this.likeState.getTotalLikes().observe(
                    this.lifecycleOwner,
                    this.likesObserver = new Observer<Long>() {
                        @Override
                        public void onChanged(@Nullable Long total) {
                            if (total != null) {

                                Feed.FeedExternInfoEntity extra = feed.feedExternInfo;

                                // With no extern info yet, a new entity is built from 0, total,
                                // the new liker list, total and 1, in that argument order.
                                if (extra == null) {
                                    ArrayList<Feed.FeedUserInfo> userInfos =
                                            new ArrayList<>();
                                    FeedItemViewHolderBase.this.addCurrentUserToLikers(userInfos);
                                    feed.feedExternInfo = new Feed.FeedExternInfoEntity(0L, total,
                                            userInfos, total, 1L);
                                } else {
                                    // Example: myPraiseCount 2 and total 5 give change 3, so
                                    // praiseCount goes from 10 to 13 and myPraiseCount becomes 5;
                                    // a change of zero or less leaves extra untouched.
                                    long change = total - extra.myPraiseCount;
                                    if (change > 0) {
                                        if (extra.praiseUserInfos == null) {
                                            extra.praiseUserInfos = new ArrayList<>();
                                        }
                                        FeedItemViewHolderBase.this.addCurrentUserToLikers(extra.praiseUserInfos);
                                        feed.feedExternInfo = new Feed.FeedExternInfoEntity(extra.replyCount,
                                                extra.praiseCount + change, extra.praiseUserInfos, total,
                                                extra.praiseUidCount);
                                    }
                                }

                                // Runs even when nothing changed, so the bound views always
                                // reflect the feed object.
                                FeedItemViewHolderBase.this.feedBinding.setFeed(feed);
                                FeedItemViewHolderBase.this.updateFeed(feed);
                                Logger.debugRaw(TAG, "feed fresh");
                            }
                        }
                    }
            );

        }

    }

    protected void updateFeed(Feed feed){
    }

    /**
     * Stops playback before clearing the path, and removes the callback last so no render event
     * from the old video reaches the new feed.
     */
    public void reset() {
        this.playState = STATE_IDLE;
        this.videoView.stop();
        this.videoPath = null;
        this.showCover();
        this.videoView.setMediaPlayerCallback(null);
    }

    public void showVideoFrame() {
        this.loadingView.setVisibility(View.GONE);
        this.videoView.setAlpha(1);
        // Cancels any running cover animation first so two animators do not fight over its alpha.
        this.cancelAnimation(this.coverView);
        this.fadeIn(this.coverView);
        this.videoView.hideController();
    }

    public void showCover() {
        // Cancelling first prevents a running fade from pulling alpha back to 0 after it is set to
        // 1 here; VISIBLE undoes a subclass setting it GONE.
        this.cancelAnimation(this.coverView);
        this.videoView.setAlpha(0.0F);
        this.coverView.setAlpha(1.0F);
        this.coverView.setVisibility(View.VISIBLE);
    }

    /**
     * Must be called before anything else, since all view fields are null until it runs.
     */
    public void bindViews(ListItemFeedsBasicBinding basicBinding, LifecycleOwner lifecycleOwner) {
        this.feedBinding = basicBinding;
        this.lifecycleOwner = lifecycleOwner;
        this.coverView = this.feedBinding.coverImage;
        this.videoView = this.feedBinding.videoView;

        this.loadingView = this.feedBinding.loadingView;

    }


    @Override
    public void onPlaybackReset() {
        // Brings the cover back and hands the reset on to the player view.
        this.showCover();
        this.videoView.resetPlayback();

    }

    @Override
    public void onAnimationStart(View view) {

    }


    @Override
    public void onAnimationCancel(View view) {

    }

    @Override
    public void onAnimationEnd(View view) {

    }

    /**
     * Only landscape sizes count, once per bind: height = (screen width − 40 dp) × 3 / 4. For
     * example, a 1080 px screen at density 3 gives (1080 − 120) × 3 / 4 = 720; portrait or square
     * sizes leave the layout unchanged.
     */
    public void adjustVideoHeight(int videoWidth, int videoHeight) {
        if (videoWidth > videoHeight && !sizeApplied) {
            // Copying the current params keeps the existing width while only the height is
            // replaced.
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(feedBinding.contentLayout.getLayoutParams());
            lp.height = (QMUIDisplayHelper.getScreenWidth(feedBinding.getRoot().getContext()) - QMUIDisplayHelper.dp2px(feedBinding.getRoot().getContext(), 40)) * 3 / 4;
            Logger.debug(TAG, "video height : %d", lp.height);
            feedBinding.contentLayout.setLayoutParams(lp);
            sizeApplied = true;
        }
    }

    protected void cancelAnimation(View view) {
        ViewCompat.animate(view).cancel();
    }

    protected void fadeIn(View view) {
        // Animates alpha toward 0 with this holder as listener, so onAnimationEnd in a subclass
        // can react when the fade finishes.
        ViewCompat.animate(view).setListener(this).alpha(0.0F);
    }

    @Override
    public void onCompletion(MediaPlayerApi mp) {
    }

    @Override
    public void onPrepared(MediaPlayerApi mp) {
        // Stored for the preview Intent extras built on click.
        this.videoWidth = mp.getVideoWidth();
        this.videoHeight = mp.getVideoHeight();
    }

    @Override
    public boolean onInfo(MediaPlayerApi mp, int what, int extra) {
        if (what == 3 /*MEDIA_INFO_VIDEO_RENDERING_START*/) {
            // disappear cover and show video frame
            Logger.debugRaw(TAG, "on render start");
            // A render start on a holder that is not active leaves the cover in place, for example
            // after the row has already scrolled away.
            if (this.playState != STATE_ACTIVE) {
                Logger.debugRaw(TAG, "video state is not active in oninfo");
            } else {
                this.showVideoFrame();
                // Returning true reports the event as handled; every other event returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onError(MediaPlayerApi mp, int what, int extra) {

        Logger.errorRaw(TAG, "what:" + what + ", extra:" + extra);

        // if failed, ignore it
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayerApi mp, int percent) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayerApi mp, int what, int extra) {

    }

    /**
     * Reads only the LiveData's current value without observing it, so if the local user has not
     * loaded yet nothing is added.
     */
    private void addCurrentUserToLikers(List<Feed.FeedUserInfo> infoList) {

        LiveData<UserEntity> userEntityLive = null;

        RAAccountInfo user = DeviceLocationHelper.getLoginAccount();

        if (user != null) {
            userEntityLive =
                    UserRepository.getInstance().observeUserLocal(user.uid);
        }


        UserEntity u = userEntityLive == null ? null : userEntityLive.getValue();

        if (u != null) {
            // A user already in the list is not added twice.
            for(Feed.FeedUserInfo item : infoList) {
                if (u.getUid().equals(item.uid)) {
                    return;
                }
            }

            Feed.FeedUserInfo own = new Feed.FeedUserInfo();

            own.uid = u.getUid();
            own.nickname = u.getNickname();
            own.avatar = u.getSignature();

            // Inserted at index 0 so the current user comes first in the liker list.
            infoList.add(0,own);
        }

    }
    
}
