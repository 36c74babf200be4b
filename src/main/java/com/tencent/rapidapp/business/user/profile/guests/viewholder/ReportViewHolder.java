/*
 * Card holding a report button. Each bind replaces the button's listener with one that calls
 * callback.gotoJubaoActivity using the bound item's uid and 1, so the tap always uses the current
 * profile. When the holder was built with a null callback, the tap does nothing.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.guests.card.LocationItem;

import app.ui.binding.PersonalReportBinding;

public class ReportViewHolder extends BaseViewHolder<LocationItem> {
    public PersonalReportBinding binding;
    private final ProfileCallback callback;

    public ReportViewHolder(@NonNull PersonalReportBinding itemView, ProfileCallback callback) {
        super(itemView.getRoot());
        this.callback = callback;
        this.binding = itemView;
        itemView.reportButton.setChangeAlphaWhenPress(true);
    }

    @Override
    public void bind(LocationItem model) {

        binding.reportButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.gotoJubaoActivity(model.info.uid, 1);
            }
        });
    }
}
