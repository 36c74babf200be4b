/*
 * Binds a party code match result to its row layout. Unlike the review holders it has no click
 * listener, and each bind flushes the binding at once so the row is current before layout.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel;

import app.ui.binding.ItemDialogPartyCodeMatchBinding;

/**
 * 用于展示匹配结果的ViewHolder
 */
public class SimpleReviewViewHolder extends RecyclerView.ViewHolder {
    ItemDialogPartyCodeMatchBinding binding;

    public SimpleReviewViewHolder(@NonNull ItemDialogPartyCodeMatchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(PartyCodeViewModel.MatchResult result) {
        binding.setModel(result);
        binding.executePendingBindings();
    }
}
