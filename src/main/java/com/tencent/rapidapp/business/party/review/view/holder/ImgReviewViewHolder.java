/*
 * Shows an image item inside the review row. ReviewViewHolder inflates the image sub-layout and
 * calls createBinding, which binds the ImgReviewModel and sends taps on the image to the click
 * listener along with the image view. The adapter then opens the picture using the model's url.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;

import app.log.Logger;
import app.ui.binding.ItemReviewBaseBinding;
import app.ui.binding.ReviewImageItemBinding;

public class ImgReviewViewHolder extends ReviewViewHolder<ImgReviewViewHolder.ImgReviewModel> {

    private final static String TAG = "ra.im.g.party.rvw.ImgReviewViewHolder";

    public ImgReviewViewHolder(@NonNull ItemReviewBaseBinding binding) {
        super(binding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sublayout_review_img;
    }

    @Override
    public ViewDataBinding createBinding(ViewStub stub, View holder, ImgReviewModel model) {
        ReviewImageItemBinding imgBinding = DataBindingUtil.bind(holder);
        imgBinding.setReviewImage(model);

        imgBinding.imageView.setOnClickListener((View v)->{
            Logger.debugRaw(TAG, "click on image party code");
            if (listener != null) {
                // The model is read back from the binding, so the tap reports whatever model this
                // sub-binding holds at click time.
                listener.onSubViewClicked(imgBinding.getReviewImage(), imgBinding.imageView);
            }
        });
        return imgBinding;
    }




    public static class ImgReviewModel extends PartyCodeItem {
        public ImgReviewModel() {
            // Type 2 maps to this holder; ViewHolderFactory also sends type 3 here, though this
            // model never sets it.
            this.setType(2);
        }

        public String imgUrl;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // Two image items are equal only if the base fields match and both urls are equal or
            // both null.
            if (!super.equals(o)) return false;

            ImgReviewModel that = (ImgReviewModel) o;

            return imgUrl != null ? imgUrl.equals(that.imgUrl) : that.imgUrl == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            // A null url adds 0, matching equals, where two null urls compare equal.
            result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ImgReviewDataModel{" +
                    "mImgUrl='" + imgUrl + '\'' +
                    ", mUid='" + uid + '\'' +
                    ", mGid='" + gid + '\'' +
                    ", mTitle='" + title + '\'' +
                    ", mSubTitle='" + subTitle + '\'' +
                    ", mTimeStamp=" + timeStamp +
                    '}';
        }
    }
}
