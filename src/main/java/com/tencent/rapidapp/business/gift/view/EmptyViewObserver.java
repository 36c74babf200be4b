/*
 * Watches the initial load state of a paged list. Once loading has ended in success or failure and
 * the list is still empty, it shows the fragment's empty view and hides the recycler view. It only
 * ever switches to the empty state; nothing here switches back if items arrive later.
 */
package com.tencent.rapidapp.business.gift.view;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;

import app.gift.notify.model.LoadState;

class EmptyViewObserver implements Observer<LoadState> {

    final GiftNotifyListFragment fragment;

    final PagedList list;

    final SpeedFlexibleRecyclerView recyclerView;

    EmptyViewObserver(GiftNotifyListFragment fragment, PagedList pagedList, SpeedFlexibleRecyclerView frProfileList) {
        this.fragment = fragment;
        this.list = pagedList;
        this.recyclerView = frProfileList;
    }

    @Override
    public void onChanged(@Nullable LoadState loadState) {
        if (loadState == null) {
            return;
        }
        // Any other status leaves both views untouched.
        if ((loadState.getStatus() == LoadState.Status.FAILED || loadState.getStatus() == LoadState.Status.SUCCESS)
                && list.size() == 0) {
            fragment.root.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
