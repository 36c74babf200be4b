/*
 * Keeps a row's two text views in step with a ConditionItem: the title view shows getTitle(), and
 * the spec view shows the current string of the item's mValueStr and takes its clickable state
 * from isClickable(). setData and the change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose bits were set. The item is observed through local field 1 and its mValueStr through
 * local field 0, so a change to either marks the views dirty without a new setData call.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class ItemGroupLimitBindingImpl extends ItemGroupLimitBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the line view in slot 3 of the bindings array; slots 1 and 2 are not listed here,
        // so mapBindings finds those views by their binding tags.
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupLimitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views, slots 0 to 3, from the inflated tree in one pass before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupLimitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for mValueStr and slot 1 for the
        // ConditionItem, as used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.groupLimitSpec.setTag(null);
        this.groupLimitTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings (0xe, 0xb, 0xa), so this one
                // bit forces all three view updates.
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
        // Variable id 2 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setData((com.tencent.rapidapp.business.party.party_profile.model.ConditionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.rapidapp.business.party.party_profile.model.ConditionItem Data) {
        // Moves observer slot 1 to the new item so its later property changes reach onChangeData;
        // passing null drops the old registration.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new item refreshes the title, the spec text and
            // the clickable state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a bound value changed and a rebind is needed;
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMValueStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData((com.tencent.rapidapp.business.party.party_profile.model.ConditionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMValueStr(android.databinding.ObservableField<java.lang.String> DataMValueStr, int fieldId) {
        // ObservableField reports its changes with field id 0, which here marks only the spec text
        // (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.tencent.rapidapp.business.party.party_profile.model.ConditionItem Data, int fieldId) {
        // Field id 0 means the whole item changed and sets the same bit as setData; id 30 sets bit
        // 0x4, which redoes only the spec view's clickable flag; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMValueStr = null;
        com.tencent.rapidapp.business.party.party_profile.model.ConditionItem data = mData;
        java.lang.String dataTitle = null;
        android.databinding.ObservableField<java.lang.String> dataMValue = null;
        boolean clickable = false;
        java.lang.String dataMValueStrGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xeL) != 0)) {

                    // With a null item, clickable stays false and both texts are set to null.
                    if (data != null) {
                        // read clickable
                        clickable = data.isClickable();
                    }
            }
            // Example: an mValueStr change sets only 0x1. Then 0x1 & 0xb is nonzero while 0x1 &
            // 0xe and 0x1 & 0xa are zero, so only the spec text is read again and set.
            if (((dirtyFlags & 0xbL) != 0)) {


                    if (data != null) {
                        // read data.mValueStr
                        dataMValue = data.mValueStr;
                    }
                    // Registers slot 0 again on each pass so the observer follows the current
                    // item's mValueStr; with a null item it registers null.
                    updateRegistration(0, dataMValue);


                    if (dataMValue != null) {
                        // read data.mValueStr.get()
                        dataMValueStrGet = dataMValue.get();
                    }


                    // read data.mValueStr.get()
                    dataMValueStr = dataMValueStrGet;
            }
            if (((dirtyFlags & 0xaL) != 0)) {

                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.groupLimitSpec.setClickable(clickable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupLimitSpec, dataMValueStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupLimitTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.mValueStr
        flag 1 (0x2L): data
        flag 2 (0x4L): data clickable
        flag 3 (0x8L): null
    flag mapping end*/
}
