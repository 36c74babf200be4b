/*
 * Shows PartyCodeViewModel.MatchResult items in RecyclerView rows, each inflated from
 * ItemDialogPartyCodeMatchBinding and filled by SimpleReviewViewHolder.bind. Submitted lists are
 * diffed with DIFF_CALLBACK.
 */
package com.tencent.rapidapp.business.party.review.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel;
import com.tencent.rapidapp.business.party.review.view.holder.SimpleReviewViewHolder;

import app.ui.binding.ItemDialogPartyCodeMatchBinding;

public class PartyReviewAdapter extends ListAdapter<PartyCodeViewModel.MatchResult, SimpleReviewViewHolder> {

    private static final DiffUtil.ItemCallback<PartyCodeViewModel.MatchResult> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<PartyCodeViewModel.MatchResult>() {
                @Override
                public boolean areItemsTheSame(@NonNull PartyCodeViewModel.MatchResult oldItem,
                                               @NonNull PartyCodeViewModel.MatchResult newItem) {
                    // Two results count as the same row when their questions are equal, so a
                    // changed result for the same question rebinds that row instead of removing
                    // and inserting it; question must not be null here.
                    return oldItem.question.equals(newItem.question);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PartyCodeViewModel.MatchResult oldItem,
                                                  @NonNull PartyCodeViewModel.MatchResult newItem) {
                    // Any difference that MatchResult.equals detects causes that row to be
                    // rebound.
                    return oldItem.equals(newItem);
                }
            };

    public PartyReviewAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleReviewViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @NonNull
    @Override
    public SimpleReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDialogPartyCodeMatchBinding binding = ItemDialogPartyCodeMatchBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);

        return new SimpleReviewViewHolder(binding);
    }
}
