/*
 * Timeline list row that plays a feed's video only while the scroll-visibility framework marks the
 * row active. bindFeedAt resets the holder, binds the feed into both the list binding and the
 * base, then installs click handlers. The handlers open the detail screen at the row's position
 * from the info area, or the full-screen preview from the media frame. setActive and deactivate
 * come through ViewHolderAccessor: the first starts muted playback with the spinner, the second
 * stops playback and brings the cover back.
 */
package com.tencent.rapidapp.business.timeline.feeds.view;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.rapidapp.business.timeline.feed.view.FeedDetailFragment;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

import app.ui.binding.ListItemFeedsBinding;
import app.log.Logger;
import app.list.visibility.scroll.items.ViewHolderAccessor;

public class FeedItemViewHolder extends FeedItemViewHolderBase implements ViewHolderAccessor {

    private final static String TAG = "FeedItemViewHolder";
    private final static int ITEM_TYPE_0 = 0;
    private final static int ITEM_TYPE_1 = 1;
    private final static int ITEM_TYPE_2 = 2;

    public ListItemFeedsBinding binding;

    /**
     * Same owner object as the base field, kept here for starting the detail screen from the click
     * handler.
     */
    private LifecycleOwner lifecycleOwner2;

    @Override
    public void setActive(View view, int position) {
        // Set before the path check, so a row without video is still ACTIVE; onInfo shows the
        // video frame only in this state.
        playState = STATE_ACTIVE;
        if (videoPath != null) {
            videoView.setVideoPath(videoPath);
            // Registered again because deactivate and reset both clear the callback.
            videoView.setMediaPlayerCallback(this);
            videoView.start();
            loadingView.setVisibility(View.VISIBLE);
            videoView.setVolume(0.0F, 0.0F);
            Logger.debugRaw(TAG, position + "th video actived:" + this.videoPath);
        }
        Logger.debugRaw(TAG, position + "setActive");
    }

    @Override
    public void onAnimationEnd(View view) {
        // fadeIn in the base registers this holder as listener, so when the cover's fade to alpha
        // 0 ends the cover is removed; showCover makes it VISIBLE again.
        view.setVisibility(View.GONE);
    }

    public FeedItemViewHolder(ListItemFeedsBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.bindViews(binding.contentBinding, lifecycleOwner);
        this.binding = binding;
        this.lifecycleOwner2 = lifecycleOwner;
    }

    public void bindFeedAt(final Feed feed, final int position) {
        // Same order as the detail holder: reset nulls videoPath before super.bindFeed recomputes
        // it.
        this.reset();
        binding.setFeed(feed);
        super.bindFeed(feed);
        if(feed.videos != null && feed.videos.size() != 0){
            Logger.debugRaw(TAG, "feed bind :" + feed.text + "," + feed.videos.get(0).fileUrl);
            // position is captured at bind time, so the detail screen receives the row index as it
            // was when bound.
            binding.contentBinding.feedInfo.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedsActivity.startFeedDetail(lifecycleOwner2,feed.feedId,
                            FeedDetailFragment.class.getCanonicalName(),position);
                }
            });
            binding.contentBinding.mediaFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Intent is built on each tap, so it carries the current videoPath and the
                    // sizes set in onPrepared.
                    Intent intent = new Intent(itemView.getContext(), RAPreviewActivity.class);
                    intent.putExtra("preview_file_path",videoPath);
                    intent.putExtra("video_width",videoWidth);
                    intent.putExtra("video_height",videoHeight);
                    itemView.getContext().startActivity(intent);
                }
            });
        } else {
            // Clearing both listeners stops a recycled row that once held a video feed from
            // opening the old feed.
            binding.contentBinding.feedInfo.getRoot().setOnClickListener(null);
            binding.contentBinding.mediaFrame.setOnClickListener(null);
        }



    }

    @Override
    public void deactivate(View view, int position) {
        playState = STATE_DEACTIVATED;
        // With the callback gone, render events after this no longer reach the holder, and
        // DEACTIVATED would make onInfo ignore them anyway.
        videoView.setMediaPlayerCallback(null);
        videoView.stop();
        showCover();
        Logger.debugRaw(TAG, position + " deactivate");
    }

    @Override
    protected void updateFeed(Feed feed) {
        super.updateFeed(feed);
        binding.setFeed(feed);

    }

    @Override
    public void onAnimationCancel(View view) {
    }

    @Override
    public void onAnimationStart(View view) {
    }

}
