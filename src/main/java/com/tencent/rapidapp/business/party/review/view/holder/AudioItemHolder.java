/*
 * Shows a voice clip inside the review row. ReviewViewHolder inflates this holder's sub-layout and
 * calls createBinding, which tints the play icon with a fixed colour and binds the
 * AudioReviewModel. Taps anywhere on the sub-layout go to the click listener together with the
 * play icon, so the adapter can animate that icon while the clip plays.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;

import app.ui.binding.ItemReviewBaseBinding;
import app.ui.binding.ItemSublayoutReviewAudioBinding;

public class AudioItemHolder extends ReviewViewHolder<AudioItemHolder.AudioReviewModel> {

    public AudioItemHolder(@NonNull ItemReviewBaseBinding binding) {
        super(binding);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_sublayout_review_audio;
    }

    @Override
    public ViewDataBinding createBinding(ViewStub stub, View holder, AudioReviewModel model) {

        // The stub's inflated view is only bound here, because ReviewViewHolder owns the
        // inflation.
        ItemSublayoutReviewAudioBinding audioBinding = DataBindingUtil.bind(holder);

        audioBinding.playIcon.setColorFilter(Color.parseColor("#7D4BF2"));
        audioBinding.setAudioItem(model);
        audioBinding.rootLayout.setOnClickListener((View v) -> {
            if (listener != null) {
                // The play icon, not the tapped layout, is passed on; AudioPlayListener in the
                // adapter casts it to an ImageView to run its animation.
                listener.onSubViewClicked(model, audioBinding.playIcon);
            }
        });

        return audioBinding;
    }

    public static class AudioReviewModel extends PartyCodeItem {
        public String audioUrl;

        public long durationMs;

        public AudioReviewModel() {
            // Type 1 is what sends this model to AudioItemHolder through ViewHolderFactory.
            this.setType(1);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            // Besides the base fields, two clips differ if their duration or url differs; the
            // adapter's diff uses this to decide whether a row needs rebinding.
            if (!super.equals(o)) return false;

            AudioReviewModel that = (AudioReviewModel) o;
            if (durationMs != that.durationMs) return false;
            return audioUrl != null ? audioUrl.equals(that.audioUrl) : that.audioUrl == null;
        }

        @Override
        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (audioUrl != null ? audioUrl.hashCode() : 0);
            // Folds the 64-bit duration into 32 bits: for 1500 ms the high half is 0, so 1500 is
            // what gets mixed in.
            result = 31 * result + (int) (durationMs ^ (durationMs >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "AudioReviewDataModel{" +
                    "mAudioUrl='" + audioUrl + '\'' +
                    ", mDurationMs=" + durationMs +
                    ", mUid='" + uid + '\'' +
                    ", mGid='" + gid + '\'' +
                    ", mTitle='" + title + '\'' +
                    ", mSubTitle='" + subTitle + '\'' +
                    ", mTimeStamp=" + timeStamp +
                    '}';
        }
    }
}
