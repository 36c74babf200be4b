/*
 * RecyclerView list adapter that shows PartyMemberAdapter.MemberItem rows with the same item
 * layout and view holder as the member grid, diffing submitted lists with PartyMemberAdapter's
 * item callback. The view model is handed to each holder on bind so row actions reach it, and the
 * lifecycle owner is given to each holder when it is created.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyProfileActions;

import app.ui.binding.ItemGroupChatMembersBinding;

public class InterestListAdapter extends ListAdapter<PartyMemberAdapter.MemberItem, RecyclerView.ViewHolder> {

    private LifecycleOwner lifecycleOwner;
    private PartyProfileActions viewModel;

    public InterestListAdapter(PartyProfileActions mViewModel, LifecycleOwner lifecycleOwner) {
        // Delegates to the private constructor so the diff callback is fixed and callers cannot
        // supply their own.
        this(PartyMemberAdapter.ITEM_CALLBACK);
        this.viewModel = mViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    private InterestListAdapter(@NonNull DiffUtil.ItemCallback<PartyMemberAdapter.MemberItem> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only PartyMemberViewHolder instances.
        PartyMemberViewHolder memberViewHolder = (PartyMemberViewHolder) holder;
        memberViewHolder.bind(getItem(position), viewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemGroupChatMembersBinding binding = ItemGroupChatMembersBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PartyMemberViewHolder(binding, lifecycleOwner);
    }
}
