/*
 * Receives the conversation lookup started from the unmatch reason sheet, then deletes the
 * both-like relation for the fragment's mUid with the chosen reason. If the lookup fails, it still
 * deletes, passing a null conversation id. In both cases DeleteMatchCallback finishes the activity
 * on success.
 */
package com.tencent.rapidapp.business.user.profile.guests;

import com.tencent.rapidapp.business.like.LikeRepository;

import app.log.Logger;
import app.im.Callback;
import app.im.Conversation;

class DeleteLikeRelationCallback implements Callback<Conversation> {

    /**
     * Held strongly until the lookup answers; the delete callback it creates keeps only a weak
     * reference.
     */
    final BsnssProfileNotMeFragment fragment;
    final String reason;

    DeleteLikeRelationCallback(BsnssProfileNotMeFragment fragment, String reason) {
        this.fragment = fragment;
        this.reason = reason;
    }

    @Override
    public void onSuccess(Conversation conversation) {
        LikeRepository.getInstance().delBothLikeStatus(fragment.mUid,
                conversation.getSid(), this.reason,
                new BsnssProfileNotMeFragment.DeleteMatchCallback(fragment));
    }

    @Override
    public void onFailed(int i, String s) {
        Logger.warnRaw("BsnssProfileNotMeFragment", "deleteLikeRelation have not create conversation " + s);
        LikeRepository.getInstance().delBothLikeStatus(fragment.mUid,
                null, this.reason,
                new BsnssProfileNotMeFragment.DeleteMatchCallback(fragment));
    }
}
