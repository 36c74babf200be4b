/*
 * Shows a RAPOI's name and address in two text views under a linear layout. setPoi stores the
 * value, sets bit 0x1 and schedules a rebind. executeBindings later takes and clears the bits
 * under the lock and, when either bit of 0x3 is set, copies the name and address into the views.
 * The stored value and the flags are the only state this class keeps.
 */
package com.tencent.timeline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.timeline.BR;

public class ListItemPoiBindingImpl extends ListItemPoiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all three slots are filled from the
        // views' tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the name and 2 the address; the superclass takes the address
        // first, so the indices decide which view is which.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poiAddr.setTag(null);
        this.poiName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; nothing is lost because 0x2 alone passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.poi == variableId) {
            setPoi((com.tencent.melonteam.idl.lbs.RAPOI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoi(@Nullable com.tencent.melonteam.idl.lbs.RAPOI Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the superclass, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setPoi racing with this pass sets a new bit and gets
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiNameText = null;
        com.tencent.melonteam.idl.lbs.RAPOI poi = mPoi;
        java.lang.String poiAddressText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setPoi(null) leaves the copy at 0x1, so the test passes, both strings
                // stay null and both text views are given null.
                if (poi != null) {
                    // read poi.name
                    poiNameText = poi.getName();
                    // read poi.address
                    poiAddressText = poi.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.poiAddr, poiAddressText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.poiName, poiNameText);
        }
    }
    // dirty flags: 0x1L = poi changed, 0x2L = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
