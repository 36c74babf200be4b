/*
 * Holder for the end-of-list card. When its onPlay hook runs and at least ten minutes of uptime
 * have passed since the last bind, it asks the bound item's repository to retry loading. bindModel
 * records the model and an uptime timestamp; stop and applyTransform do nothing.
 */
package com.tencent.rapidapp.business.match.main.ui.holder;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.tencent.rapidapp.business.match.main.item.MatchRepositoryItemModel;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;

import app.ui.binding.MatchPagerNoMoreItemBinding;

import java.util.concurrent.TimeUnit;

public class NoMoreMatchViewHolder extends AbsMatchViewHolder<MatchRepositoryItemModel> {
    public static final String LOG_TAG3 = "PersonNoMoreMatchViewHolder";

    private MatchPagerNoMoreItemBinding binding;
    private MatchRepositoryItemModel model;
    /**
     * Uptime in milliseconds at the last bindModel call, compared against the uptime at play time.
     */
    private long lastBindTime;

    public NoMoreMatchViewHolder(@NonNull MatchPagerNoMoreItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

    @Override
    public Class<MatchRepositoryItemModel> getModelClass() {
        return MatchRepositoryItemModel.class;
    }

    @Override
    protected void onPlay() {
        // uptimeMillis does not advance during deep sleep, so time the device spends asleep does
        // not count toward the threshold.
        long delta = SystemClock.uptimeMillis() - lastBindTime;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(delta);
        // toMinutes truncates. Bound at 1,000,000 ms and played at 1,650,000 ms gives a delta of
        // 650,000 ms, or 10 minutes, and triggers a retry. Played at 1,599,999 ms, the delta is 9
        // minutes and nothing happens.
        if (minutes >= 10) {
            model.getRepository().retry(true, true,
                    new PersonMatchListRepository.RequestOptions(false, false));
        }
    }

    @Override
    public void bindModel(@NonNull MatchRepositoryItemModel item) {
        super.bindModel(item);
        this.model = item;
        // The timestamp is reset on every bind, so rebinding restarts the ten-minute window.
        this.lastBindTime = SystemClock.uptimeMillis();
    }

    @Override
    public void applyTransform(float scaleX, float scaleY, float alpha) {

    }

    @Override
    public void onStop() {

    }
}
