/*
 * Shows a profile's self-introduction through a SelfIntroViewModel and data binding. Each bind
 * first restores a collapsed card, then loads the intro and sets the top margin from whether the
 * intro is non-empty. It then moves a new observer to the view model's isReviewFailed LiveData.
 * When the review has failed, the card collapses if the intro is empty; otherwise only introText
 * is hidden.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.SelfIntroViewModel;
import com.tencent.rapidapp.business.user.profile.guests.card.SignatureItem;

import app.log.Logger;
import app.ui.binding.PersonalSelfIntroductionBinding;

public class SelfIntroductionViewHolder extends BaseViewHolder<SignatureItem> {
    private static final String TAG = "ProfileSelfIntroductionViewHolder";
    public PersonalSelfIntroductionBinding binding;
    private SelfIntroViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    // isReviewFailed maps into a new LiveData on each call, so the one observed is kept to be left on the next bind.
    private LiveData<Boolean> reviewFailed;


    public SelfIntroductionViewHolder(@NonNull PersonalSelfIntroductionBinding itemView, LifecycleOwner lifecycleOwner) {
        super(itemView.getRoot());
        this.binding = itemView;
        viewModel = new SelfIntroViewModel();
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onScroll(RecyclerView recyclerView) {
        Logger.debugRaw(TAG, "getScrollY -> " + itemView.getScrollY() + " ; "
                + "getY -> " + itemView.getY() + " ;"
                + "getHeight -> " + itemView.getHeight() + " ;" + "screenHeight -> " 
                + QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext()));
    }

    @Override
    public void bind(SignatureItem model) {
        // A card collapsed for an earlier item shows again.
        showAgain();
        viewModel.setIntroValue(model.info);
        binding.setIntroInfo(viewModel);
        
        setTopMargin(!model.info.isSelfIntroEmpty(), binding.contentLayout);
        if (reviewFailed != null) {
            // Removes the previous bind's observer, whose lambda captured the old model and would
            // otherwise act on stale data.
            reviewFailed.removeObservers(lifecycleOwner);
        }
        reviewFailed = viewModel.isReviewFailed();
        reviewFailed.observe(lifecycleOwner, change -> {
            if (change != null && change) {
                // The doubled negation cancels out, so this branch runs when the intro is empty.
                if (!!model.info.isSelfIntroEmpty()) {
                    collapse();
                } else {
                    // A non-empty intro that failed review keeps the card, with only the text
                    // hidden.
                    binding.introText.setVisibility(View.GONE);
                }
            }
        });
    }
}
