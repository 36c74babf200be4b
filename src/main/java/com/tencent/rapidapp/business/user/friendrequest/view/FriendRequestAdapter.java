/*
 * Paged list adapter for the friend-request screen. It inflates a row binding tied to the host's
 * lifecycle, binds each loaded request into a FriendRequestViewHolder and installs a click
 * listener that reports the click and hands the request to the view model's acceptFriend with an
 * AddFriendCallback. Rows are matched by request id and redrawn when equals reports a change.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

import welletor.ApplyFriendModel;

import java.util.HashMap;

import app.ui.binding.FriendRequestItemBinding;
import friend.request.ui.FriendRequestViewModel;

public class FriendRequestAdapter extends PagedListAdapter<FriendRequest, FriendRequestViewHolder> {
    private static final String TAG = "ra.fr.FriendRequestAdapter";
    private FriendRequestViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    public FriendRequestAdapter(LifecycleOwner lifecycleOwner, FriendRequestViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Maps an apply status to the friend_state report value: expired gives "1", while passed or
     * any other status gives "0".
     */
    private String mapStatusToState(int status) {
        if (status == ApplyFriendModel.ApplyStatus.StatusPass.getValue()) {
            return String.valueOf(0);
        } else if (status == ApplyFriendModel.ApplyStatus.StatusExpire.getValue()) {
            return String.valueOf(1);
        }
        return String.valueOf(0);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendRequestViewHolder holder, int position) {
        FriendRequest current = getItem(position);
        // getItem returns null for a placeholder row whose page is not loaded yet; such rows are
        // left unbound.
        if (current != null) {
            holder.bindItem(current);
            // Set after bindItem on every bind; the holder reads its listener at click time, so a
            // recycled holder uses the newest one.
            holder.setListener((request)-> {
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", DataReportHelper.getLoginAccount());
                map.put("to_uid", request.getId());
                map.put("friend_state", mapStatusToState(request.getStatus()));
                DataReportHelper.getInstance().reportMap("click", "newfriend_page", "yes", map, true);
                viewModel.acceptFriend(request, new AddFriendCallback(this, holder, request));
            });
        }
    }

    @NonNull
    @Override
    public FriendRequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FriendRequestItemBinding binding = FriendRequestItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        return new FriendRequestViewHolder(binding);
    }

    private static DiffUtil.ItemCallback<FriendRequest> DIFF_CALLBACK = new DiffUtil.ItemCallback<FriendRequest>() {
        @Override
        public boolean areItemsTheSame(@NonNull FriendRequest oldItem, @NonNull FriendRequest newItem) {
            // Identity is the request id alone, so a changed status on the same id counts as an
            // update of that row.
            return (oldItem.getId().equals(newItem.getId()));
        }
        @Override
        public boolean areContentsTheSame(@NonNull FriendRequest oldItem, @NonNull FriendRequest newItem) {
            return oldItem.equals(newItem);
        }
    };

}
