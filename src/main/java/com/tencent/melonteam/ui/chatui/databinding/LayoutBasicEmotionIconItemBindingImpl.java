/*
 * Binds an emotion-icon item layout whose root is a QMUIAlphaFrameLayout and whose TextView is
 * found by id and handed to the base class. The layout declares no variables, so setup and
 * rebinding only set and clear the dirty flag, and no view is written to.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import com.tencent.lovelyvoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutBasicEmotionIconItemBindingImpl extends LayoutBasicEmotionIconItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the TextView's id to binding slot 1, while slot 0 holds the root; that is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.textView, 1);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout mboundView0;

    public LayoutBasicEmotionIconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBasicEmotionIconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout) bindings[0];
        // Drops the view's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value from the field initializer with a single flag.
                // hasPendingBindings then stays true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so hasPendingBindings
        // turns false once this runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
