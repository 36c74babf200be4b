/*
 * Shows a text item inside the review row. ReviewViewHolder inflates the text sub-layout and calls
 * createBinding, which binds that view and sends taps on its icon to the click listener. The
 * adapter then passes the model's party code id and uid on to the match lookup.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;

import app.ui.binding.ItemReviewBaseBinding;
import app.ui.binding.SublayoutReviewSubtextBinding;

public class SubTextReviewViewHolder extends ReviewViewHolder<SubTextReviewViewHolder.SubTextReviewModel> {


    public SubTextReviewViewHolder(@NonNull ItemReviewBaseBinding binding) {
        super(binding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sublayout_review_subtext;
    }

    @Override
    public ViewDataBinding createBinding(ViewStub viewStub, View holder, SubTextReviewModel model) {

        // Unlike the audio and image holders, no model is set on this binding; only the click
        // handler uses the model.
        SublayoutReviewSubtextBinding textBinding =  DataBindingUtil.bind(holder);

        textBinding.iconView.setOnClickListener((View v)->{
            if (listener != null) {
                // The sub-layout's root view, not the icon, goes with the tap; the adapter does
                // not use the view for text items.
                listener.onSubViewClicked(model, textBinding.getRoot());
            }
        });
        return textBinding;
    }

    public static class SubTextReviewModel extends PartyCodeItem {
        String subText;

        public SubTextReviewModel() {
            // Type 0, which ViewHolderFactory also uses for any type it does not know.
            this.setType(0);
        }

        public String partyCodeId;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // Equal only when the base fields, subText and partyCodeId all match, each treating
            // two nulls as equal.
            if (!super.equals(o)) return false;

            SubTextReviewModel that = (SubTextReviewModel) o;

            if (subText != null ? !subText.equals(that.subText) : that.subText != null)
                return false;
            return partyCodeId != null ? partyCodeId.equals(that.partyCodeId) : that.partyCodeId == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (subText != null ? subText.hashCode() : 0);
            result = 31 * result + (partyCodeId != null ? partyCodeId.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "SubTextReviewModel{" +
                    "mSubText='" + subText + '\'' +
                    ", mPartyCodeId='" + partyCodeId + '\'' +
                    ", mUid='" + uid + '\'' +
                    ", mGid='" + gid + '\'' +
                    ", mTitle='" + title + '\'' +
                    ", mSubTitle='" + subTitle + '\'' +
                    ", mTimeStamp=" + timeStamp +
                    '}';
        }
    }
}
