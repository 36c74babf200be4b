/*
 * Implements the binding for a single emoticon item, whose root is an alpha frame layout holding
 * one TextView; there are no bindable variables. Construction maps the views, passes the TextView
 * to the parent class, keeps the root privately and requests a rebind. After that, the dirty flag
 * only flips between pending and clear.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;
import com.tencent.lovelyvoice.R;

public class EmoticonItemBinding extends LayoutBasicEmotionIconItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the textView id to slot 1 of the bindings array, leaving slot 0 for the root that
        // the constructor casts below.
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.textView, 1);
        sViewsWithIds = views;
    }

    // views
    @NonNull
    private final QMUIAlphaFrameLayout root;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public EmoticonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmoticonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.root = (com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value, since this binding holds no
        // variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit, 0x1, and then schedules a rebind; executeBindings clears
            // the bit again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
