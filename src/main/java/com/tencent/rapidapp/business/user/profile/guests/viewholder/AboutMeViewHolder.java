package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.AboutMeViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.guests.card.AboutMeItem;

import java.lang.ref.WeakReference;

import app.log.Logger;
import app.ui.binding.PersonalAboutmeNotmeBinding;

/**
 * 个人主页个人简介的ViewHolder
 */
public class AboutMeViewHolder extends BaseViewHolder<AboutMeItem>{

    private static final String TAG = "ProfileAboutMeViewHolder";

    public PersonalAboutmeNotmeBinding binding;

    private AboutMeViewModel viewModel;

    private LifecycleOwner lifecycleOwner;

    // Each getter maps into a new LiveData, so the ones observed are kept to be left on the next bind.
    private LiveData<Boolean> reviewFailed;

    private LiveData<Boolean> reviewTipVisible;

    /**
     * Each holder gets its own view model, built from the root view's context. Observers are tied
     * to lifecycleOwner, not to the row.
     */
    public AboutMeViewHolder(@NonNull PersonalAboutmeNotmeBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = new AboutMeViewModel(this.binding.getRoot().getContext());
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onScroll(RecyclerView view) {
        Logger.debugRaw("Dev - " + TAG, "getScrollY -> " + itemView.getScrollY() +
                " ; getY -> " + itemView.getY() +
                " ;getHeight -> " + itemView.getHeight() +
                " ;screenHeight -> " + QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext())
        );
    }

    /**
     * A null or cleared reference is ignored, so any earlier callback stays in place.
     */
    public void setUserInfo(WeakReference<ProfileCallback> hostRef) {
        if (hostRef != null && hostRef.get() != null) {
            viewModel.setCallback(hostRef.get());
        }
    }

    /**
     * Each bind drops the observers this holder registered with the owner before registering
     * two new ones.
     */
    @Override
    public void bind(AboutMeItem item) {
        showAgain();
        if (reviewFailed != null) {
            reviewFailed.removeObservers(lifecycleOwner);
            reviewTipVisible.removeObservers(lifecycleOwner);
        }
        viewModel.setProfileInfo(item.info);
        binding.setProfile(viewModel);
        reviewFailed = viewModel.getReviewFailed();
        reviewTipVisible = viewModel.getReviewTipVisible();
        reviewFailed.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Null counts as false. The row is hidden and shrunk to zero size so it takes no
                // space in the list. The next bind makes it visible again.
                if (show != null && show) {
                    collapse();
                }
            }
        });
        reviewTipVisible.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // The sense is reversed here: an explicit false hides the row, and null is
                // ignored.
                if (show != null && !show) {
                    collapse();
                }
            }
        });
    }


}
