/*
 * Callbacks that a review list passes user actions to: matching, opening a result, playing audio,
 * viewing a picture, and approving or denying a request. The last two take a watermark and report
 * an ApplicationFeedbackRsp through a ResultCallback.
 */
package com.tencent.rapidapp.business.party.review;

import android.widget.ImageView;

import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.business.party.review.view.holder.AudioItemHolder;

import group_info.ApplicationFeedbackRsp;

public interface PartyReviewListener {

    void onMatchClicked(String partySid, String guestUid );

    void onReviewRstClicked(String reviewSid);

    void onPlayAudio(AudioItemHolder.AudioReviewModel audioReview, AudioPlayer.PlayListener listener);

    void onPicChecked(String imgUrl, ImageView from);

    void denyRequest(String partySid, String guestUid, long waterMark, ResultCallback<ApplicationFeedbackRsp> callback);

    void approveRequest(String partySid, String guestUid, long waterMark, ResultCallback<ApplicationFeedbackRsp> callback);
}
