/*
 * Binds the same like-list item layout as LikeListItemBindingImpl, with the same five id-to-slot
 * entries and the same six-slot view array. The root RelativeLayout sits at slot 0. mapBindings
 * fills the array, and the superclass constructor receives the cast views. Dirty state is one
 * long, mDirtyFlags, read and written under synchronized(this). invalidateAll raises it,
 * hasPendingBindings tests it for nonzero, and executeBindings resets it to zero. Variable id 2 is
 * the only one accepted, and it is routed to setData.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class LikeListItemBindingV23Impl extends LikeListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.icon_say_hello_avatar, 3);
        sViewsWithIds.put(R.id.red_icon, 4);
        sViewsWithIds.put(R.id.nickName, 5);
    }

    public LikeListItemBindingV23Impl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LikeListItemBindingV23Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so only explicit invalidation marks this binding dirty.
        super(bindingComponent, root, 0
            , (com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag attaches this binding to that view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is set; hasPendingBindings returns true while any bit is set.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the item data; for other ids variableSet becomes false.
        if (2 == variableId) {
            setData((com.tencent.rapidapp.business.like.LikeManager.LikeItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.rapidapp.business.like.LikeManager.LikeItemData Data) {
        // Keeps the reference without touching mDirtyFlags.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
