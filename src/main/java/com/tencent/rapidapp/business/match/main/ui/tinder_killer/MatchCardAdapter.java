/*
 * Paged adapter for the match card stack whose view types come from the delegates registered in
 * its constructor. The delegates manager tries them in registration order and uses the first whose
 * isForViewType accepts the item.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import com.tencent.rapidapp.business.match.main.BetterMatchFragment;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;

public class MatchCardAdapter extends com.hannesdorfmann.adapterdelegates4.paging.PagedListDelegationAdapter<AbsMatchItemModel> {

    public MatchCardAdapter(BetterMatchFragment fragment) {
        // Item identity and content checks for paged-list diffing come from this callback.
        super(AbsMatchItemModel.DIFF_CALLBACK);
        // The fragment serves as the ProfileCallback here and for both countdown delegates. Order
        // decides overlaps: a PersonMatchItemModel reporting type 0 goes to this delegate, not to
        // the type-0 loading delegate.
        delegatesManager.addDelegate(new MatchDelegates.UserProfileDelegate(fragment));
        delegatesManager.addDelegate(new MatchDelegates.MediaCardDelegate());
        delegatesManager.addDelegate(new MatchDelegates.PersonCardDelegate());
        delegatesManager.addDelegate(new MatchDelegates.FragmentDelegate(fragment));
        delegatesManager.addDelegate(new MatchDelegates.CountDownDelegate(fragment));
        delegatesManager.addDelegate(new MatchDelegates.SuperlikeCountDownDelegate(fragment));
        delegatesManager.addDelegate(new MatchDelegates.LoadingDelegate());
        delegatesManager.addDelegate(new MatchDelegates.ExtraInfoDelegate());
    }
}
