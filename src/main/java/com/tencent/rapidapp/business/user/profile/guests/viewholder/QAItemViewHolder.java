/*
 * Builds a profile's question-and-answer card by adding rows in code to rootLayout. bind gives the
 * questionnaire to a QuestionnaireViewModel. renderItems then keeps only items with a non-empty
 * answer and adds, for each, a question row followed by either the answer text or an error row.
 * The error row is used when the viewer is the owner and the item failed review. bind also
 * observes hasFailedItem and collapses the card when a failed item exists and viewModel.allowed is
 * false. The showAgain at the start of bind undoes a collapse from an earlier item.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel;
import com.tencent.rapidapp.business.user.profile.guests.card.QuestionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.log.Logger;
import app.ui.binding.PersonalQaItemBinding;

import cyvetro.QAItem;
import cyvetro.ReviewStatus;

/**
 * 资料卡 问题卡片
 */
public class QAItemViewHolder extends BaseViewHolder<QuestionItem> {
    private static final String TAG = "ProfileQAItemViewHolder";
    public PersonalQaItemBinding binding;
    private QuestionnaireViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    // hasFailedItem maps into a new LiveData on each call, so the one observed is kept to be left on the next bind.
    private LiveData<Boolean> failedItem;


    public QAItemViewHolder(@NonNull PersonalQaItemBinding itemView, LifecycleOwner lifecycleOwner) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.viewModel = new QuestionnaireViewModel();
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * A horizontal row holding a bullet icon and the question in 15sp text; index must be valid in
     * infoList. The icon padding values are raw pixels, not dp.
     */
    public LinearLayout createQuestionRow(List<QAItem> infoList, int index) {
        LinearLayout questionRootView = new LinearLayout(binding.getRoot().getContext());
        LinearLayout.LayoutParams layoutParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        questionRootView.setOrientation(LinearLayout.HORIZONTAL);
        questionRootView.setLayoutParams(layoutParmas);
        ImageView iconImage = new ImageView(binding.getRoot().getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconImage.setBackgroundResource(0);
        iconImage.setPadding(0, 13, 14, 0);
        iconImage.setLayoutParams(params);
        iconImage.setImageResource(R.drawable.icon_detail_point);
        questionRootView.addView(iconImage);
        TextView questionText = new TextView(binding.getRoot().getContext());
        questionText.setText(infoList.get(index).question);
        questionText.setTextColor(Color.parseColor("#FF9A8FB4"));
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        questionRootView.addView(questionText);

        return questionRootView;
    }

    @Override
    public void onScroll(RecyclerView recyclerView) {
        Logger.debugRaw(TAG, "getScrollY -> " + itemView.getScrollY() + " ; "
                + "getY -> " + itemView.getY() + " ;"
                + "getHeight -> " + itemView.getHeight() + " ;" + "screenHeight -> "
                + QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext()));
    }

    /**
     * Used in place of an answer: an error icon and R.string.error in 14sp red text. The text's
     * pixel padding (27 top, 71 bottom) provides the spacing that the answer view would otherwise
     * give.
     */
    public LinearLayout createErrorRow() {
        LinearLayout questionRootView = new LinearLayout(binding.getRoot().getContext());
        LinearLayout.LayoutParams layoutParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        questionRootView.setOrientation(LinearLayout.HORIZONTAL);
        questionRootView.setLayoutParams(layoutParmas);
        ImageView iconImage = new ImageView(binding.getRoot().getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconImage.setBackgroundResource(0);
        iconImage.setPadding(0, 27, 6, 0);
        iconImage.setLayoutParams(params);
        iconImage.setImageResource(R.drawable.icon_error);
        questionRootView.addView(iconImage);
        TextView questionText = new TextView(binding.getRoot().getContext());
        questionText.setPadding(0, 27, 0, 71);
        questionText.setText(R.string.error);
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        questionText.setTextColor(Color.parseColor("#FF6666"));
        questionRootView.addView(questionText);

        return questionRootView;
    }

    @Override
    public void bind(QuestionItem model) {

        // Restores a card collapsed for a previous item before the new data and observer decide
        // again.
        showAgain();
        viewModel.setQuestionnaire(model.info, model.isEditable);
        binding.setQaInfo(viewModel);
        setTopMargin(model.isEditable, binding.rootLayout);
        // When info or its list is null, renderItems is skipped and rootLayout is cleared of the rows
        // from any earlier bind.
        if (model.info != null && model.info.list != null) {
            renderItems(model.info.list.itemList, model.isEditable);
        } else {
            binding.rootLayout.removeAllViews();
        }
        if (failedItem != null) {
            // Drops every observer this owner placed on the previous bind's LiveData, including
            // the lambda added below.
            failedItem.removeObservers(lifecycleOwner);
        }
        failedItem = viewModel.hasFailedItem();
        failedItem.observe(lifecycleOwner, change -> {
            // The card collapses only when a failed item exists and viewModel.allowed is false. A
            // later false does not reopen it; only the next bind's showAgain does.
            if (change != null && change && !viewModel.allowed) {
                collapse();
            }
        });
    }
    /**
     * isOwner receives model.isEditable. Example: items (A,"x",Pass), (B,"",Pass) and (C,"y",Fail)
     * seen by the owner give: question A, answer x, question C, error row. A non-owner gets answer
     * y instead of the error row. B is dropped because its answer is empty.
     */
    private void renderItems(List<QAItem> itemList, boolean isOwner) {
        Iterator<QAItem> iter = itemList.iterator();
        QAItem temp;
        List<QAItem> infoList = new ArrayList<>();
        while (iter.hasNext()) {
            temp = iter.next();
            if (!TextUtils.isEmpty(temp.answer)) {
                infoList.add(temp);
            }
        }
        LinearLayout questionGroup = binding.rootLayout;
        // Rows from the previous bind are removed before new ones are added, so they never pile
        // up.
        questionGroup.removeAllViews();
        for (int i = 0; i < infoList.size(); i++) {
            questionGroup.addView(createQuestionRow(infoList, i));
            if (infoList.get(i).status.getValue() == ReviewStatus.Fail.getValue() && isOwner) {
                questionGroup.addView(createErrorRow());
            } else {
                TextView answer = createAnswerView(infoList, i);
                questionGroup.addView(answer);
            }
        }
    }

    public TextView createAnswerView(List<QAItem> infoList, int index) {
        TextView questionText = new TextView(binding.getRoot().getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        questionText.setBackgroundResource(0);
        // 如果是最后一个text
        if (index == infoList.size() - 1) {
            questionText.setPadding(0, 20, 40, QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 38));
        } else {
            questionText.setPadding(0, 20, 40, QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 32));
        }
        questionText.setLayoutParams(params);
        questionText.setText(infoList.get(index).answer);
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        questionText.setTextColor(Color.parseColor("#1A1A1A"));
        // Adds 4dp of extra space between wrapped answer lines; the top and right padding above
        // are raw pixels.
        questionText.setLineSpacing(QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 4), 1f);

        return questionText;
    }
}
