/*
 * Concrete binding for the review image layout that copies the model's partyPhoto string into the
 * image view on each rebind. It keeps one observable registration on the model and a bit mask of
 * dirty flags. setModel and onChangeModel set bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the lock before it reads the model, so changes made while it
 * runs wait for the next pass. Either bit causes the photo to be applied again.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.rapidapp.business.party.review.view.viewmodel.ReviewImgViewModels;

public class ItemSublayoutReviewImgBindingImpl extends ItemSublayoutReviewImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView0;

    public ItemSublayoutReviewImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array. Slot 0 is the root linear layout and slot 1 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSublayoutReviewImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, through which the model is observed.
        super(bindingComponent, root, 1
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, which leaves the views' tags free for
        // other use.
        this.imgPartycode.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can return it.
        setRootTag(root);
        // Sets the dirty mask to 0x2, so the first pass applies the photo even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 26 is the variable id of "model"
        if (26 == variableId) {
            setModel((ReviewImgViewModels.ReviewImgModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReviewImgViewModels.ReviewImgModel Model) {
        // Moves the slot 0 listener from the old model to the new one, so only changes on the
        // current model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that the model variable changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ReviewImgViewModels.ReviewImgModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all properties (field id 0) marks the model dirty and returns
     * true. A change reported for one specific property returns false and does not schedule a
     * rebind.
     */
    private boolean onChangeModel(ReviewImgViewModels.ReviewImgModel Model, int fieldId) {
        // 0 means every property changed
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
        // Takes the flags and zeroes them under the same lock the setters use. A setModel that
        // arrives after this point sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPartyPhoto = null;
        ReviewImgViewModels.ReviewImgModel model = mModel;

        // 0x3 covers both bits. For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 =
        // 0x2, so the photo is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelPartyPhoto stays null and that null is what reaches the
                // image view.
                if (model != null) {
                    // read model.partyPhoto
                    modelPartyPhoto = model.partyPhoto;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.imgPartycode, modelPartyPhoto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
