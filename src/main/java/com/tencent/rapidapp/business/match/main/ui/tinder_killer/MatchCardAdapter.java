package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import com.tencent.rapidapp.business.match.main.BetterMatchFragment;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;

/**
 * Uses AbsMatchItemModel.DIFF_CALLBACK for list diffs and registers one delegate per card kind.
 */
public class MatchCardAdapter extends n.e.a.i.a<AbsMatchItemModel> {

    public MatchCardAdapter(BetterMatchFragment fragment) {
        super(AbsMatchItemModel.DIFF_CALLBACK);
        // The fragment serves as ProfilePageHost for delegates whose holders need it.
        a.a(new MatchDelegates.UserProfileDelegate(fragment));
        a.a(new MatchDelegates.MediaCardDelegate());
        a.a(new MatchDelegates.PersonCardDelegate());
        a.a(new MatchDelegates.FragmentDelegate(fragment));
        a.a(new MatchDelegates.CountDownDelegate(fragment));
        a.a(new MatchDelegates.SuperlikeCountDownDelegate(fragment));
        a.a(new MatchDelegates.LoadingDelegate());
        a.a(new MatchDelegates.ExtraInfoDelegate());
    }
}
