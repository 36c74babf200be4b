/*
 * Shows the result of a review as its own row layout rather than through the stub-based
 * ReviewViewHolder. Each bind starts a party lookup by gid, binds the model and the lookup helper
 * to the layout, and reports taps on the whole row to the click listener.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;
import com.tencent.rapidapp.business.party.partycode.PartyLookupViewModel;

import app.ui.binding.ItemReviewRstBinding;

/**
 * viewHolder used to display the process and result of review
 */

public class ResultReviewViewHolder extends BaseViewHolder<ResultReviewViewHolder.ResultReviewModel> {
    private ItemReviewRstBinding binding;
    private PartyLookupViewModel resultHelper;

    public ResultReviewViewHolder(@NonNull ItemReviewRstBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        resultHelper = new PartyLookupViewModel();
    }

    @Override
    public void bind(ResultReviewModel model) {
        // The lookup is started on every bind, so a recycled holder reloads for the new gid.
        resultHelper.loadParty(model.gid);
        binding.setReviewItem(model);
        binding.setReviewRecord(resultHelper);

        binding.rootLayout.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.onSubViewClicked(model, v);
            }
        });

        binding.executePendingBindings();
    }

    public static class ResultReviewModel extends PartyCodeItem {
        public ResultReviewModel() {
            // Type 4 selects this holder and makes the adapter's diff match these rows by gid.
            this.setType(4);
        }
    }
}
