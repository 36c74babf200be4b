/*
 * Shows one feed in the detail layout, reusing the base holder's cover, video and like handling.
 * The constructor passes the author-info sub-binding to bindViews, so the base methods work on
 * that layout's cover, video and loading views. bindFeed first resets the holder and then lets the
 * base load the cover and compute videoPath. It then asks FeedLikeRepository whether both users
 * like each other and shows or hides the author details to match. When the feed has a video,
 * playback starts at once and a tap opens the full-screen preview; pauseVideo and resumeVideo act
 * only while the item is attached to a window.
 */
package com.tencent.rapidapp.business.timeline.feeds.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.melonteam.framework.network.NetworkCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;
import com.tencent.rapidapp.business.timeline.feeds.model.FeedLikeRepository;

import app.ui.binding.ListItemFeedDetailBinding;
import app.log.Logger;

public class FeedItemDetailViewHolder extends FeedItemViewHolderBase {

    private static final String TAG = "FeedItemDetailViewHolder";

    public ListItemFeedDetailBinding binding;

    public FeedItemDetailViewHolder(ListItemFeedDetailBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        // Must run before any base method, since it assigns the video, cover and loading view
        // fields they use.
        this.bindViews(binding.authorInfo, lifecycleOwner);
        this.binding = binding;
    }

    @Override
    protected void updateFeed(Feed feed) {
        super.updateFeed(feed);
        // Called from the base like observer after a count change, so the detail layout shows the
        // rewritten feed.
        this.binding.setFeed(feed);
    }

    @Override
    public void bindFeed(Feed feed) {
        // Reset comes first because it nulls videoPath; super.bindFeed then sets it again, so the
        // reverse order would lose the path.
        this.reset();
        super.bindFeed(feed);
        this.binding.setFeed(feed);
        // The request is keyed by the owner's hash code as a string, and the answer is asked for
        // on this thread's looper.
        FeedLikeRepository.getInstance().isBothLike(feed.uid, String.valueOf(this.lifecycleOwner.hashCode()), Looper.myLooper(), new NetworkCallback.ResponseCallback<Boolean>() {
            @Override
            public void onResult(RANetworkError error, Boolean aBoolean) {
                // Both branches set all three views, so a recycled holder never keeps the previous
                // feed's visibility; the error argument is not examined.
                if (!aBoolean) {
                    FeedItemDetailViewHolder.this.binding.authorInfo.headerLayout.setVisibility(View.GONE);
                    FeedItemDetailViewHolder.this.binding.authorInfo.titleView.setVisibility(View.GONE);
                    FeedItemDetailViewHolder.this.binding.timeText.setVisibility(View.GONE);
                } else {
                    FeedItemDetailViewHolder.this.binding.authorInfo.headerLayout.setVisibility(View.VISIBLE);
                    FeedItemDetailViewHolder.this.binding.authorInfo.titleView.setVisibility(View.VISIBLE);
                    FeedItemDetailViewHolder.this.binding.timeText.setVisibility(View.VISIBLE);
                }

            }
        });


        if(feed.videos != null && feed.videos.size() != 0){
            // Playback starts only when the base produced a path; playState must be ACTIVE or
            // onInfo will not replace the cover with the video frame.
            if(this.videoPath!=null){
                playState = FeedItemViewHolderBase.STATE_ACTIVE;
                videoView.setVideoPath(videoPath);
                videoView.start();
            }
            // One Intent is built per bind, but its extras are filled at click time, so they carry
            // the sizes recorded by onPrepared by then.
            Intent intent = new Intent(videoView.getContext(),RAPreviewActivity.class);
            // The spinner stays until showVideoFrame hides it on the first rendered frame.
            loadingView.setVisibility(View.VISIBLE);
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.putExtra("preview_file_path",videoPath);
                    intent.putExtra("video_width",videoWidth);
                    intent.putExtra("video_height",videoHeight);
                    videoView.getContext().startActivity(intent);
                    videoView.hideController();
                }
            });
        }

    }

    @Override
    public void showVideoFrame() {
        super.showVideoFrame();
        // The base hides the controller here; the detail view shows it again once video is
        // visible.
        this.videoView.showController();
    }

    @Override
    public void showCover() {
        super.showCover();
        this.videoView.hideController();
    }

    public void pauseVideo() {
        // A detached item is skipped, so a lifecycle pause does not touch a view that is off
        // screen.
        if (this.videoView != null && this.itemView.isAttachedToWindow()) {
            Logger.debugRaw("FeedItemDetailViewHolder", "pause video play");
            this.videoView.pausePlayback();
        }

    }

    public void resumeVideo() {
        // Sets the path again and starts muted rather than relying on the player's prior state.
        if (this.videoPath != null&&this.videoView != null && this.itemView.isAttachedToWindow()) {
            Logger.debugRaw("FeedItemDetailViewHolder", "resume video play");
            this.videoView.setVideoPath(this.videoPath);
            this.videoView.setVolume(0.0F, 0.0F);
            this.videoView.start();
        }

    }
}
