/*
 * Concrete binding for the personal_feed_guest layout. It maps the inflated tree into the base
 * class fields, keeps a dirty bit set, and forwards the feed into the included single-feed
 * binding. setFeed or setVariable marks bit 0x2 and schedules a rebind. executeBindings hands the
 * feed to the child and then runs the child's bindings, so one feed change flows through the child
 * down to its header.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class PersonalFeedGuestBindingImpl extends PersonalFeedGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are used; the LinearLayout in slot 1 contains the included single-feed layout,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"personal_feed_guest_basic"},
            new int[] {2},
            new int[] {R.layout.personal_feed_guest_basic});
        // The title, the tappable layout and its text are located by id into slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_contract_title, 3);
        sViewsWithIds.put(R.id.more_info_click, 4);
        sViewsWithIds.put(R.id.more_text, 5);
    }

    public PersonalFeedGuestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalFeedGuestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the included child binding.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5]
            , (com.tencent.rapidapp.databinding.PersonalFeedGuestBasicBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags removes the markers used while mapping.
        this.personalFeedContent.setTag(null);
        this.personalFeedGuest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it lies inside the 0xa mask used by
                // executeBindings; the child is invalidated too because it tracks its own flags.
                mDirtyFlags = 0x8L;
        }
        oneFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oneFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 sets the feed and id 5 the view model; any other id returns false, and a value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        // 8 is the id of the "feed" variable, 5 of "viewModel"
        if (8 == variableId) {
            setFeed((com.tencent.timeline.feeds.model.Feed) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.user.profile.PersonalFeedsViewModel) variable);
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
            // Bit 0x2 marks a new feed, and observers of property 8 are notified before the rebind
            // is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.user.profile.PersonalFeedsViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same lifecycle owner.
        oneFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOneFeed((PersonalFeedGuestBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOneFeed(PersonalFeedGuestBasicBinding oneFeed, int fieldId) {
        // Field id 0 sets bit 0x1, which lies outside the 0xa mask, so it leads only to
        // executeBindingsOn for the child.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the lock keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.timeline.feeds.model.Feed feed = mFeed;

        // Example: after setFeed the flags are 0x2, and 0x2 & 0xa is nonzero, so the child gets
        // the feed; flags of 0x1 alone give 0 and skip it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.oneFeed.setFeed(feed);
        }
        // Runs the child's pending bindings now, whether or not the feed was forwarded.
        executeBindingsOn(oneFeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneFeed
        flag 1 (0x2L): feed
        flag 3 (0x8L): null
    flag mapping end*/
}
