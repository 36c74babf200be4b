/*
 * Result handler for one accept-friend request started from FriendRequestAdapter: a non-zero seq
 * counts as failure and shows an error toast, zero shows a success toast, and both cases log the
 * request. The toast's context comes from the holder's item view.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

import app.log.Logger;

class AddFriendCallback extends ResultCallback<Void> {
    final FriendRequestAdapter adapter;
    final FriendRequestViewHolder holder;
    final FriendRequest request;

    AddFriendCallback(FriendRequestAdapter adapter, FriendRequestViewHolder holder, FriendRequest request) {
        this.adapter = adapter;
        this.holder = holder;
        this.request = request;
    }

    @Override
    public void onResult(long seq, String msg, Void result) {
        if (seq != 0) {
            Logger.errorRaw("ra.fr.FriendRequestAdapter", "add friend request failed " + request);
            AppToast.makeText(holder.itemView.getContext(), 1, "添加好友失败", 0).show();
            return;
        }
        Logger.debugRaw("ra.fr.FriendRequestAdapter", "add friend request success " + request);
        AppToast.makeText(holder.itemView.getContext(), "已成为好友", 0).show();
    }
}
