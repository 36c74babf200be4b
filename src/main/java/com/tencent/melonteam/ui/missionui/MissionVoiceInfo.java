/*
 * Precomputes what one voice reply item shows: background for the selected state, capped count,
 * reward and unlike icons, and alpha. Pick mode (isInPick) overrides the icon and alpha choices,
 * and isMine picks white icon variants. Each value is fixed at construction.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import midedex.SubmitType;

import com.tencent.lovelyvoice.R;

public class MissionVoiceInfo {
    public MissionVoiceInfo(Context context, SubmitType submitType, String label, long duration, boolean isSelected, int count, boolean isMine, boolean isInPick) {
        this.context = context;
        this.submitType = submitType;
        this.label = label;
        this.durationMs = duration;
        // A selected item gets translucent white (alpha 0x40) and an unselected one opaque white.
        this.background = isSelected ? new ColorDrawable(0x40FFFFFF) : new ColorDrawable(0xFFFFFFFF);
        // The shown count is capped, for example 150 becomes 99.
        this.count = Math.min(count, 99);
        // The uncapped count decides the icon. Any positive count shows the money icon; otherwise
        // a like icon is shown, white when the item is the user's own.
        this.rewardIcon = count > 0?
                context.getResources().getDrawable(R.drawable.mission_money_icon)
                : context.getResources().getDrawable(isMine ? R.drawable.icon_like_white : R.drawable.icon_like);
        this.unlikeIcon = isInPick ?
                context.getResources().getDrawable(R.drawable.icon_unlike_blue)
                : context.getResources().getDrawable(isMine ? R.drawable.icon_unlike_white : R.drawable.icon_unlike);
        // Pick mode never counts as empty. Alpha is 1.0 in pick mode or when the count is 0, and
        // 0.3 otherwise.
        this.isEmptyCount = isInPick ? false : this.count.intValue() == 0;
        this.alpha = isInPick ? 1.0f : (this.isEmptyCount ? 1.0f : 0.3f);

    }

    public final Context context;
    public final SubmitType submitType;
    public final String label;
    public final long durationMs;
    public final Integer count;
    public final Drawable background;
    public final Drawable rewardIcon;
    public final Drawable unlikeIcon;
    public final boolean isEmptyCount;
    public final float alpha;

    /**
     * Whole seconds are truncated, for example 2500 ms gives "2''".
     */
    public String getDurationText(){
        return durationMs / 1000 + "''";
    }
}
