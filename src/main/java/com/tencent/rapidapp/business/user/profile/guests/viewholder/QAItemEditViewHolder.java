/*
 * Card for editing the questionnaire: it shows a one-time guide toolbar, and tapping the title
 * opens the question page. The Once flag TAG_GUIDE decides at construction whether the toolbar is
 * shown. The first tap on the back button hides the toolbar and sets the flag, so holders built
 * after that start with the guide hidden. bind gives the questionnaire to a QuestionnaireViewModel
 * in editable mode.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel;
import com.tencent.rapidapp.business.user.profile.guests.card.ExtraInfoItem;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;

import app.log.Logger;
import app.ui.binding.PersonalQaItemEditBinding;
import jonathanfinerty.once.Once;
import com.tencent.melonteam.util.app.AppGlobals;

/**
 * 资料卡 问题卡片
 */
public class QAItemEditViewHolder extends BaseViewHolder<ExtraInfoItem> {
    private static final String TAG = "ProfileQAItemEditViewHolder";
    public static final String TAG_GUIDE = "TAG_APP_QA_ITEM_GUIDE";
    public PersonalQaItemEditBinding binding;
    private QuestionnaireViewModel viewModel;


    public QAItemEditViewHolder(@NonNull PersonalQaItemEditBinding itemView) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.viewModel = new QuestionnaireViewModel();

        // Checked only when the holder is built; holders that already exist keep showing the guide
        // until their own back button is tapped.
        if (!Once.beenDone(TAG_GUIDE)) {
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            hideGuide();
        }
        bindClickListeners();
    }
    
    
    private void bindClickListeners() {
        binding.backButton.setOnClickListener(v -> {
            // Only the first tap acts; once the flag is set, the button does nothing.
            if (!Once.beenDone(TAG_GUIDE)) {
                hideGuide();
                Once.markDone(TAG_GUIDE);
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfilePageRouter.openQuestionPage(binding.getRoot().getContext());
            }
        });
    }

    @Override
    public void onScroll(RecyclerView recyclerView) {
        Logger.debugRaw(TAG, "getScrollY -> " + itemView.getScrollY() + " ; "
                + "getY -> " + itemView.getY() + " ;"
                + "getHeight -> " + itemView.getHeight() + " ;" + "screenHeight -> "
                + QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext()));
    }

    public void hideGuide() {
        // The toolbar's layout params must be RecyclerView.LayoutParams or this cast throws. The
        // guide is hidden by removing its margins and all its children rather than by changing
        // visibility.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) binding.toolbar.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        binding.toolbar.setLayoutParams(lp);
        binding.toolbar.removeAllViews();
    }

    @Override
    public void bind(ExtraInfoItem model) {
        // The true argument puts the view model in editable mode for every item.
        viewModel.setQuestionnaire(model.info, true);
        binding.setQaProfile(viewModel);
    }
}
