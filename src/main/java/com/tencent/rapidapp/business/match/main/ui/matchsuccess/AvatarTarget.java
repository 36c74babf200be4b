/*
 * Glide bitmap target that puts a downloaded avatar into the match animation. When the bitmap
 * arrives, it wraps it as a PAGImage, replaces the image slot imageIndex on the fragment's
 * pagLikeMatch view, and logs the event.
 */
package com.tencent.rapidapp.business.match.main.ui.matchsuccess;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.log.Logger;

import org.libpag.PAGImage;

class AvatarTarget extends SimpleTarget<Bitmap> {

    final LikeEachOtherFragment fragment;
    /**
     * PAG image slot to overwrite; the fragment passes 1 for the current user and 2 for the other
     * user.
     */
    final int imageIndex;

    AvatarTarget(LikeEachOtherFragment fragment, int index) {
        this.fragment = fragment;
        imageIndex = index;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        fragment.pagLikeMatch.replaceImage(imageIndex, PAGImage.FromBitmap(bitmap));
        Logger.debugRaw("ra.like.LikeEachOtherFragment", "get user start end");
    }
}
