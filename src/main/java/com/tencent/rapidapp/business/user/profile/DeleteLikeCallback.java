/*
 * Receives a Conversation result and, on success or failure alike, asks LikeRepository to delete
 * the like status on both sides for the fragment's user and targetId, reporting to a new
 * UnmatchCallback for the fragment. Success passes the conversation's sid; failure logs a warning
 * and passes null instead, so the unmatch still goes ahead.
 */
package com.tencent.rapidapp.business.user.profile;

import com.tencent.rapidapp.business.like.LikeRepository;

import app.im.Callback;
import app.im.Conversation;
import app.log.Logger;

class DeleteLikeCallback implements Callback<Conversation> {
    /**
     * fragment.mUid is read when the result arrives, not when this callback is built.
     */
    final BsnssProfileFragment fragment;
    final String targetId;

    DeleteLikeCallback(BsnssProfileFragment fragment, String targetId) {
        this.fragment = fragment;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(Conversation conversation) {
        LikeRepository.getInstance().delBothLikeStatus(fragment.mUid, conversation.getSid(), targetId, new BsnssProfileFragment.UnmatchCallback(fragment));
    }

    @Override
    public void onFailed(int errCode, String errMessage) {
        Logger.warnRaw("ProfileFragment", "deleteLikeRelation have not create conversation " + errMessage);
        LikeRepository.getInstance().delBothLikeStatus(fragment.mUid, null, targetId, new BsnssProfileFragment.UnmatchCallback(fragment));
    }
}
