/*
 * Row holder for one friend request: binds it to the layout, loads the sender's profile through
 * its own item view model and sets a label for the request's status. Only unconfirmed requests get
 * an accept click on the label, which forwards a copy of the request to the listener
 * FriendRequestAdapter sets after binding.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

import welletor.ApplyFriendModel;

import app.ui.binding.FriendRequestItemBinding;
import friend.request.ui.FriendRequestItemViewModel;

public class FriendRequestViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "ra.fr.FriReqViewHolder";

    /**
     * One helper per holder, reused each time the holder is rebound.
     */
    private FriendRequestItemViewModel helper = new FriendRequestItemViewModel();

    public FriendRequestViewHolder(FriendRequestItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private FriendRequestItemBinding binding;

    public void setListener(OnRequestClickListener listener) {
        this.listener = listener;
    }

    public interface OnRequestClickListener {
        void onClick(FriendRequest request);
    }
    private OnRequestClickListener listener;

    public void bindItem(FriendRequest fri) {
        binding.setFriendRequest(fri);

        // Default drawable for the badge image
        binding.badgeImage.setDefaultDrawable(binding.getRoot().getResources().getDrawable(R.drawable.fri_icon_gift));

        if (fri.getStatus() == ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue()) {
            // A copy is captured so the click hands on the request as it was at bind time.
            FriendRequest request = new FriendRequest(fri);
            // To handle request acceptance
            binding.nameText.setOnClickListener((view)->{
                // The listener is read at click time and stays null until the adapter calls
                // setListener.
                if (listener != null) {
                    listener.onClick(request);
                }
            });
        } else {
            // Cleared so a recycled row that showed an unconfirmed request does not keep its
            // accept action.
            binding.nameText.setOnClickListener(null);
        }

        helper.loadUserInfo(fri.getId());
        binding.setUserData(helper);
        binding.actionLayout.setOnClickListener((View view) -> {
            helper.openProfile(view.getContext(), fri.getId());
        });

        // Passed, unconfirmed and expired each set their own label; any other status leaves the
        // text as it was.
        if (fri.getStatus() == ApplyFriendModel.ApplyStatus.StatusPass.getValue()) {
            binding.nameText.setText("已添加");
        }

        if (fri.getStatus() == ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue()) {
            binding.nameText.setText("通过");
        }
        else if (fri.getStatus() == ApplyFriendModel.ApplyStatus.StatusExpire.getValue()) {
            binding.nameText.setText("已过期");
        }
        // Applies the binding changes now rather than on the next frame.
        binding.executePendingBindings();
    }
}
