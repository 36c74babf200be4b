/*
 * Concrete binding for item_fri_request_wish. It locates the root layout, audio panel and voice
 * icon by slot and hands them to the base class. It observes nothing and binds nothing: the friend
 * request is only stored, and each executeBindings pass just resets the dirty flags.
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

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;

public class ItemFriRequestWishBindingImpl extends ItemFriRequestWishBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The two ids take slots 1 and 2. Slot 0 is the root, which gives the three slots passed
        // to mapBindings.
        ItemFriRequestWishBindingImpl.sViewsWithIds.put(R.id.audio_panel, 1);
        ItemFriRequestWishBindingImpl.sViewsWithIds.put(R.id.audio_voice_icon, 2);
    }

    public ItemFriRequestWishBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemFriRequestWishBindingImpl.sIncludes, ItemFriRequestWishBindingImpl.sViewsWithIds));
    }

    private ItemFriRequestWishBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Schedules a first pass, with the flags set to 0x2 by invalidateAll.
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
        // Stays true after invalidateAll until executeBindings clears the flags. setFriendRequest
        // does not set any bit.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        // Accepts variable id 31 for the friend request. Other ids are reported as unhandled.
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
        // Only stores the value. With no rebind requested, the layout shows nothing derived from
        // it.
        this.mFriendRequest = mFriendRequest;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No slots are registered, so there is no field change to act on.
        return false;
    }
}
