/*
 * Interest card bound through an InterestViewModel built from the root view's context. bind sets
 * the profile and observes two LiveData values. Either isInterestRejected reporting true or
 * hasInterestContent reporting false hides the root and gives it 0x0 RecyclerView layout params,
 * so the row takes no space in the list. Nothing in this class makes the root visible again, so a
 * hidden holder stays hidden on later binds.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.user.profile.InterestViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.guests.card.GenderItem;

import java.lang.ref.WeakReference;

import app.ui.binding.PersonalInterestNotmeBinding;

/**
 * 资料卡 话题卡片
 */
public class VisibilityViewHolder extends BaseViewHolder<GenderItem> {
    public PersonalInterestNotmeBinding binding;
    private InterestViewModel viewModel;
    private LifecycleOwner lifecycleOwner;


    public VisibilityViewHolder(@NonNull PersonalInterestNotmeBinding itemView, LifecycleOwner lifecycleOwner) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.viewModel = new InterestViewModel(itemView.getRoot().getContext());
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setGuestInfo(WeakReference<ProfileCallback> callback) {
        // A null or cleared reference leaves the view model's earlier view in place; otherwise the
        // referent is passed on directly.
        if (callback != null && callback.get() != null) {
            viewModel.setView(callback.get());
        }
    }

    @Override
    public void bind(GenderItem model) {

        viewModel.setProfile(model.info);
        binding.setProfile(viewModel);
        viewModel.isInterestRejected().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    binding.getRoot().setVisibility(View.GONE);
                    // The zero-size params take the row's space out of the list as well as hiding
                    // its content.
                    binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }
        });
        viewModel.hasInterestContent().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Null does not count as empty; only an explicit false hides the card.
                if (aBoolean != null && !aBoolean) {
                    binding.getRoot().setVisibility(View.GONE);
                    binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }
        });
    }
}
