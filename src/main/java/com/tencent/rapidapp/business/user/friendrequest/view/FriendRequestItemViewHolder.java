/*
 * Deprecated row holder that binds one friend request to a gift row layout. bind sets the binding
 * variable and runs pending bindings at once, so the row shows its data before RecyclerView
 * measures it.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

import app.ui.binding.FriendRequestGiftBinding;

@Deprecated
public class FriendRequestItemViewHolder extends RecyclerView.ViewHolder {

    private final FriendRequestGiftBinding binding;

    public FriendRequestItemViewHolder(@NonNull FriendRequestGiftBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(FriendRequest fri) {
        binding.setFriendRequest(fri);
        binding.executePendingBindings();
    }
}
