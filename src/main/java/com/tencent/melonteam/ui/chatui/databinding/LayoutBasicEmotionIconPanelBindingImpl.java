/*
 * Implements the emoticon panel binding for a layout inflated as several top-level views, and the
 * first of those views serves as the binding's root. setVariable routes values by id to the
 * colNum, text and rowNum setters. Those setters only store the values in the base class fields,
 * and executeBindings clears the dirty flags without writing to any view.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.tencent.melonteam.ui.chatui.BindingVariables;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.EmoticonPageIndicator;

public class LayoutBasicEmotionIconPanelBindingImpl extends LayoutBasicEmotionIconPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the pager and indicator are found by their binding tags and placed in
        // slots 0 and 1 of the 2 slots requested.
        sViewsWithIds = null;
    }

    public LayoutBasicEmotionIconPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBasicEmotionIconPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ViewPager) bindings[0]
            , (EmoticonPageIndicator) bindings[1]
            );
        this.viewPager.setTag(null);
        this.viewPagerIndicator.setTag(null);
        // Registers this binding on every top-level view, not only roots[0], after their binding
        // tags have been cleared.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BindingVariables.colNum == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // returning false.
            setColNum((int) variable);
        }
        else if (BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else if (BindingVariables.rowNum == variableId) {
            setRowNum((int) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColNum(int colNum) {
        this.mColNum = colNum;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
    }

    @Override
    public void setRowNum(int rowNum) {
        this.mRowNum = rowNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
