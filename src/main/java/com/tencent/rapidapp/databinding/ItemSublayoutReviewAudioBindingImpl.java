/*
 * Shows a review audio item's duration, in whole seconds, in the seconds text view, and rebinds
 * when the item is replaced or reports a change. The item is observed in slot 0. Bit 0x1 marks it
 * set or changed and 0x2 marks a full invalidation; both fall in the mask 0x3 that executeBindings
 * tests. Setters and callbacks only OR bits under the lock and request a rebind, and
 * executeBindings takes and clears them in one step.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.review.view.adapter.ReviewAudioItems;

public class ItemSublayoutReviewAudioBindingImpl extends ItemSublayoutReviewAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The voice icon has an id but no expression, so it is mapped to slot 2 of the 3-slot bindings
     * array for the base class field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.voice_icon, 2);
    }

    public ItemSublayoutReviewAudioBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSublayoutReviewAudioBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 for the item.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the two views bound by expressions have their tags cleared; the voice icon is left
        // as is.
        this.audioPanel.setTag(null);
        this.seconds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies mask 0x3, so it forces the duration text to refresh.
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
        // Id 26 is the only variable; any other id returns false.
        if (26 == variableId) {
            setModel((ReviewAudioItems.ReviewAudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReviewAudioItems.ReviewAudioItem Model) {
        // Registering slot 0 first moves the observer from the previous item to this one; null
        // removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ReviewAudioItems.ReviewAudioItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ReviewAudioItems.ReviewAudioItem Model, int fieldId) {
        // Only whole-object notifications (field id 0) mark the item dirty; other field ids return
        // false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfModelDuration1000L = null;
        long modelDuration = 0;
        long modelDuration1000 = 0;
        ReviewAudioItems.ReviewAudioItem model = mModel;

        // Example: a duration of 65432 gives 65432 / 1000 = 65, since integer division drops the
        // remainder, and the text "65''". A null item leaves duration 0 and shows "0''".
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.duration
                    modelDuration = model.duration;
                }

                // read model.duration / 1000
                modelDuration1000 = (modelDuration) / (1000L);
                // read String.valueOf(model.duration / 1000) + "''"
                stringValueOfModelDuration1000L = java.lang.String.valueOf(modelDuration1000) + ("''");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.seconds, stringValueOfModelDuration1000L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
