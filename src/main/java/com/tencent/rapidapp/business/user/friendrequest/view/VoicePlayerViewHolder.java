/*
 * Deprecated row holder for a wish item with a voice clip: clicking the root view toggles the
 * player between playing and stopped, and the player's callbacks run a frame animation on the
 * icon. Both animation helpers cast the icon's drawable to AnimationDrawable, so any other
 * drawable makes them throw.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import android.graphics.drawable.AnimationDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

import app.ui.binding.FriendRequestWishItemBinding;
import friend.request.ui.FriendVoicePlayer;

@Deprecated
public class VoicePlayerViewHolder extends RecyclerView.ViewHolder {

    private final FriendRequestWishItemBinding binding;

    public VoicePlayerViewHolder(@NonNull FriendRequestWishItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        player = new FriendVoicePlayer();
    }

    private FriendVoicePlayer player;

    private void startAnimation() {
        // Start animation using image source's animation-drawable
        AnimationDrawable animation = (AnimationDrawable)binding.iconImage.getDrawable();
        animation.start();
        // Selecting frame 0 after start makes every playback begin on the first frame.
        animation.selectDrawable(0);
    }

    private void stopAnimation() {
        // Stop animation using image source's animation-drawable
        AnimationDrawable animation = (AnimationDrawable)binding.iconImage.getDrawable();
        animation.stop();
        // Stopping also rewinds to frame 0, so the icon rests on its first frame.
        animation.selectDrawable(0);
    }


    public void bind(FriendRequest wish) {
        binding.setWish(wish);
        // Each bind replaces the previous listener, so callbacks drive this holder's current icon.
        player.setPlaybackListener(new AudioPlayer.PlayListener() {
            @Override
            public void onPlayError(int errCode) {
                stopAnimation();
            }

            @Override
            public void onStartPlay(String s) {
                startAnimation();
            }

            @Override
            public void onStopPlay(String s) {
                stopAnimation();
            }

            @Override
            public void onFramePlay(byte[] bytes) {
            }
        });
        binding.rootLayout.setOnClickListener((view) -> {
            // Each click flips state: a playing clip stops, otherwise playback starts.
            if (player.isPlaying()) {
                player.stop();
            }
            else {
                player.play("");
            }
        });
        binding.executePendingBindings();
    }

}
