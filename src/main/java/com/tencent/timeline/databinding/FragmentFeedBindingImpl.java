/*
 * Concrete binding for the fragment_feed layout that only locates views: the constructor maps six
 * slots, hands five to the parent's fields and keeps the root as a QMUIWindowInsetRelativeLayout.
 * There are no variables or observed fields, so the dirty-flag cycle still runs but
 * executeBindings has nothing to write once it has cleared the flags.
 */
package com.tencent.timeline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.timeline.ResourceIds;

public class FragmentFeedBindingImpl extends FragmentFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from view ids; slot 0, the root, is found through its binding tag.
        sViewsWithIds.put(ResourceIds.ViewIds.swipe_refresh_layout, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.recycler_view, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.input_layout, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.container_panel, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.title_bar_ex, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;

    public FragmentFeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer) bindings[4]
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.InputEditTextLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[5]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the binding be found again from
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag bit 0x1 and requests a pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so it sees a consistent value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags is the whole pass; that alone makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
