/*
 * Implements the emoticon panel binding. The constructor maps the root views into two slots, hands
 * the ViewPager and the indicator to the base class, clears their tags and requests a first
 * rebind. A dirty-flag word, guarded by this object's lock, records whether a rebind is pending,
 * and executeBindings clears it without writing to any view. setVariable routes the three
 * variables to their setters by BR id, and the setters only store the values.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.melonteam.ui.chatui.BR;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.EmoticonPageIndicator;

public class BasicEmotionIconPanelBindingImpl extends BasicEmotionIconPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray views = null;
        sViewsWithIds = views;
    }

    private long mDirtyFlags = -1L;

    public BasicEmotionIconPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for two slots, which the private constructor casts to the ViewPager and
        // the indicator in that order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private BasicEmotionIconPanelBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (ViewPager) bindings[0]
                , (EmoticonPageIndicator) bindings[1]);
        this.viewPager.setTag(null);
        this.pageIndicator.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, so hasPendingBindings reports true until executeBindings resets
            // the flags.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only when the id matches pageCount, currentPage or groupName, and false for
        // any other id.
        boolean variableSet = true;
        if (BR.pageCount == variableId) {
            setPageCount((int) variable);
        } else if (BR.currentPage == variableId) {
            setCurrentPage((int) variable);
        } else if (BR.groupName == variableId) {
            setGroupName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupName(@Nullable String groupName) {
        // Stores the value without marking the binding dirty or requesting a rebind, so no view
        // update follows; the other two setters behave the same way.
        this.groupName = groupName;
    }


    @Override
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }


    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags to zero, which ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

}
