/*
 * View holder for the TagItem row. Each bind first restores a row that an earlier item collapsed.
 * It then pushes the profile into a holder-owned DemandViewModel, applies the owner or guest top
 * margin, and replaces its observer on the model's demand-rejected LiveData. When rejection is
 * reported, a guest's view collapses the whole row, while the owner's view only hides the name
 * view.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.tencent.rapidapp.business.user.profile.DemandViewModel;
import com.tencent.rapidapp.business.user.profile.guests.card.TagItem;

import app.ui.binding.PersonalDemandBinding;

/**
 * 个人主页标签的ViewHolder
 */
public class TagViewHolder extends BaseViewHolder<TagItem> {

    public PersonalDemandBinding binding;

    private DemandViewModel viewModel;

    private LifecycleOwner lifecycleOwner;

    private LiveData<Boolean> demandRejected;

    /**
     * Kept so the exact observer from the previous bind can be removed; each bind builds a new one
     * that captures its own item.
     */
    private Observer<Boolean> demandRejectedObserver;

    public TagViewHolder(@NonNull PersonalDemandBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        viewModel = new DemandViewModel();
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void bind(TagItem item) {
        // A row collapsed for an earlier item shows again.
        showAgain();
        viewModel.setProfile(item.info);

        binding.setProfileInfo(viewModel);

        // setTopMargin gives the owner a 10dp top margin and a guest an 8dp one.
        setTopMargin(item.info.isSelf(), binding.contentLayout);

        // The old observer is removed before a new one is attached, because it captures the
        // earlier item and would otherwise act on that item's owner flag.
        if (demandRejected != null) {
            demandRejected.removeObserver(demandRejectedObserver);
        }
        demandRejected = viewModel.isDemandRejected();
        demandRejectedObserver = show -> {
            if (show != null && show) {
                if (!item.info.isSelf()) {
                    collapse();
                } else {
                    binding.nameView.setVisibility(View.GONE);
                }
            }
        };
        demandRejected.observe(lifecycleOwner, demandRejectedObserver);

    }

}
