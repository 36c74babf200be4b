package com.tencent.rapidapp.business.main.meet;

import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.BetterMatchFragment;
import com.tencent.rapidapp.business.match.main.ui.support.MatchUiRedPointHelper;

/**
 * The match tab: its badge counts the new matches, and superLikeCount the super likes waiting for
 * the user (the tab icon takes its super-like look while there are any).
 */
public class MatchTabItemInfo extends TabItemInfo {

    public final LiveData<Integer> superLikeCount = MatchUiRedPointHelper.getRedPointCount(true);

    public MatchTabItemInfo() {
        super(BetterMatchFragment.class);
        tabName = "发现";
        tabIndex = 0;
        mImageId.setValue(R.drawable.tab_match);
        badgeCount = MatchUiRedPointHelper.getRedPointCount(false);
    }
}
