/*
 * Concrete binding for item_fri_request_gift that maps the layout's views into the base class
 * fields. It declares no observable fields and no binding expressions. setFriendRequest or
 * setVariable only stores the request, and executeBindings clears the dirty flags without writing
 * any view.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;

public class ItemFriRequestGiftBindingImpl extends ItemFriRequestGiftBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slots 1 to 4 receive the title, gift layout, icon and count views. Slot 0 is the root,
        // which makes the five slots passed to mapBindings.
        ItemFriRequestGiftBindingImpl.sViewsWithIds.put(R.id.fri_gift_title, 1);
        ItemFriRequestGiftBindingImpl.sViewsWithIds.put(R.id.gift_layout, 2);
        ItemFriRequestGiftBindingImpl.sViewsWithIds.put(R.id.fri_gift_icon, 3);
        ItemFriRequestGiftBindingImpl.sViewsWithIds.put(R.id.fri_gift_count, 4);
    }

    public ItemFriRequestGiftBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ItemFriRequestGiftBindingImpl.sIncludes, ItemFriRequestGiftBindingImpl.sViewsWithIds));
    }

    private ItemFriRequestGiftBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields are reserved, so there is no updateRegistration slot for an observed
        // object.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (RelativeLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x2, the only flag bit this class uses.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        // Variable id 31 is the friend request. Any other id returns false so the caller knows it
        // was not handled.
        if (31 == variableId) {
            this.setFriendRequest((FriendRequestData) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setFriendRequest(@Nullable final FriendRequestData mFriendRequest) {
        // No notify or requestRebind follows, so storing a new request leaves the views as they
        // were.
        this.mFriendRequest = mFriendRequest;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset only so that hasPendingBindings reports false after a
            // pass.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
