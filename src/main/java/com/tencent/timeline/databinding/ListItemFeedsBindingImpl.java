/*
 * Implements the feed list item, whose only bound work is passing the current Feed down to the
 * included basic feed binding and then running that binding's pending work. executeBindings
 * snapshots and clears the dirty bits under the object lock and acts on its own views only when
 * the mask 0xa matches. setViewModel only stores the model.
 */
package com.tencent.timeline.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.timeline.BindingVariables;
import com.tencent.timeline.feed.viewmodel.FeedViewModel;

public class ListItemFeedsBindingImpl extends ListItemFeedsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root container holding the list_item_feeds_basic include, and
        // slot 1 receives the include's binding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_feeds_basic"},
            new int[] {1},
            new int[] {com.tencent.timeline.ResourceIds.layout.list_item_feeds_basic});
        sViewsWithIds = null;
    }

    public ListItemFeedsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFeedsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the basic feed binding, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.tencent.timeline.databinding.ListItemFeedsBasicBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x8 pending, replacing the all-ones initial value, so the
        // first executeBindings passes the feed down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        basicFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basicFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // FEED and VIEW_MODEL are accepted; any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.FEED == variableId) {
            setFeed((com.tencent.timeline.feeds.model.Feed) variable);
        }
        else if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.tencent.timeline.feeds.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.FEED);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FeedViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        basicFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasicFeed((com.tencent.timeline.databinding.ListItemFeedsBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasicFeed(ListItemFeedsBasicBinding BasicFeed, int fieldId) {
        // BASIC_FEED sets bit 0x1. That bit is outside the 0xa mask, so it leads only to the
        // nested pass at the end of executeBindings.
        if (fieldId == BindingVariables.BASIC_FEED) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step; bits set after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.timeline.feeds.model.Feed feed = mFeed;

        // 0xa is 0x2 | 0x8. After setFeed the flags are 0x2, and 0x2 & 0xa = 2, so the feed is
        // passed down, as null if it is null. After only a basic-feed change they are 0x1, and 0x1
        // & 0xa = 0, so only executeBindingsOn runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.basicFeed.setFeed(feed);
        }
        // Runs on every pass, so the nested binding's pending changes are applied even when the
        // block above is skipped.
        executeBindingsOn(basicFeed);
    }
    // dirty flags: 0x1 included basic feed changed, 0x2 feed changed, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
