/*
 * Binds one Feed to the feed detail item, which wraps the basic feed layout as an include. setFeed
 * stores the feed, sets bit 0x2 and schedules a rebind. executeBindings snapshots and clears the
 * bits, takes the extern info and its praise user list from the feed, and hands them, together
 * with the feed, to FeedBindingAdapters for the avatar list, layout, praise text and
 * private-comment tip. It then passes the feed to the included basic binding and runs that
 * binding's pending work.
 */
package com.tencent.timeline.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.timeline.BindingVariables;

public class ListItemFeedDetailBindingImpl extends ListItemFeedDetailBinding  {

    /**
     * Slot 0, the root, contains the list_item_feeds_basic include, whose binding fills slot 5 of
     * the 6-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_feeds_basic"},
            new int[] {5},
            new int[] {com.tencent.timeline.ResourceIds.layout.list_item_feeds_basic});
        // Null because every view here is located through binding tags, not through plain ids.
        sViewsWithIds = null;
    }
    /**
     * The view in slot 1 is bound through bindFeedLayout but has no field in the base class, so
     * this subclass keeps its own reference.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemFeedDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFeedDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 2 to 5 go to the base class fields, and slot 1 is taken below; the 1 counts
        // the single observed local field, the basic feed binding.
        super(bindingComponent, root, 1
            , (com.tencent.timeline.widget.cover.CoverView) bindings[2]
            , (com.tencent.timeline.databinding.ListItemFeedsBasicBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarList.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.praiseDescribe.setTag(null);
        this.privateCommentTip.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x4 pending, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included basic binding is marked stale too, since it receives this item's feed.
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
        // Pending work in the included binding counts as pending work for this one.
        if (basicFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.FEED == variableId) {
            setFeed((com.tencent.timeline.feeds.model.Feed) variable);
        }
        else {
            // Any id other than FEED returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.tencent.timeline.feeds.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between the snapshot and the clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.FEED);
        super.requestRebind();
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
        // Only BASIC_FEED counts. The bit 0x1 it sets is outside the 0x6 mask, so this item's own
        // views are left as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mFeed keeps all values below from the same feed.
        com.tencent.timeline.feeds.model.Feed feed = mFeed;
        java.util.List<com.tencent.timeline.feeds.model.Feed.SimpleUserInfo> feedExternInfoPraiseUserInfos = null;
        com.tencent.timeline.feeds.model.Feed.FeedExternInfoEntity feedExternInfo = null;

        // Runs for the feed bit 0x2 or the full-rebind bit 0x4. A null feed or null extern info
        // leaves both locals null, and those nulls go to the adapters as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (feed != null) {
                    // read feed.feedExternInfo
                    feedExternInfo = feed.getFeedExternInfo();
                }


                if (feedExternInfo != null) {
                    // read feed.feedExternInfo.praiseUserInfos
                    feedExternInfoPraiseUserInfos = feedExternInfo.praiseUserInfos;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Avatars get only the praise user list and the praise description gets the extern
            // info, while the layout and the private-comment tip get the whole feed.
            com.tencent.timeline.feeds.adapter.FeedBindingAdapters.setAvatars(this.avatarList, feedExternInfoPraiseUserInfos);
            this.basicFeed.setFeed(feed);
            com.tencent.timeline.feeds.adapter.FeedBindingAdapters.bindFeedLayout(this.mboundView1, feed);
            com.tencent.timeline.feeds.adapter.FeedBindingAdapters.bindPraiseDescribe(this.praiseDescribe, feedExternInfo);
            com.tencent.timeline.feeds.adapter.FeedBindingAdapters.bindPrivateCommentTip(this.privateCommentTip, feed);
        }
        // Executed on every pass, whichever bits were set.
        executeBindingsOn(basicFeed);
    }
    // dirty flags: 0x1 included basic feed changed, 0x2 feed changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
