/*
 * Binds the like-list item layout, mapping five view ids to slots 1–5 of a six-slot array; slot 0
 * holds the root RelativeLayout. The public constructor fills that array through mapBindings and
 * passes the cast views to the superclass. Pending work is tracked in mDirtyFlags under
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. setVariable sends variable id 2 to setData, which stores the
 * item.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class LikeListItemBindingImpl extends LikeListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a layout view id and its index in the bindings array; index 0 is not
        // used here because mapBindings puts the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.icon_say_hello_avatar, 3);
        sViewsWithIds.put(R.id.red_icon, 4);
        sViewsWithIds.put(R.id.nickName, 5);
    }

    public LikeListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LikeListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so no field change in the data triggers a
        // rebind by itself.
        super(bindingComponent, root, 0
            , (com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass through executeBindings happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets bit 1; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it on this call.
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
        // Only id 2 belongs to this layout; any other id returns false so the caller knows nothing
        // was set.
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
        // Stores the reference only; mDirtyFlags is left as it was.
        this.mData = Data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock invalidateAll uses, so a concurrent
        // invalidation is either seen here or stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
