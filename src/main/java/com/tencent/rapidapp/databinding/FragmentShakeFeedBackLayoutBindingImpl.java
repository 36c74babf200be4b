/*
 * Feeds a picture picker three values: a fixed mode, the view model itself, and the current list
 * from the model's pictureUrl LiveData. setMViewModel sets bit 0x2, a pictureUrl change sets 0x1
 * and invalidateAll sets 0x4. executeBindings clears these bits under the lock, then runs each
 * picker call whose mask overlaps the bits it took. The mode is applied only on a full
 * invalidation, the model on 0x2 or 0x4, and the list on any bit.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class FragmentShakeFeedBackLayoutBindingImpl extends FragmentShakeFeedBackLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar (2), rtx (3) and feed_back_info (4) are found by id. Slots 0 and 1,
        // the root and the picture picker, have their tags cleared in the constructor instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rtx, 3);
        sViewsWithIds.put(R.id.feed_back_info, 4);
    }

    public FragmentShakeFeedBackLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShakeFeedBackLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for pictureUrl. The casts follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (com.tencent.rapidapp.business.user.view.AddPicLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            );
        this.aioRoot.setTag(null);
        this.picList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Example: replacing the model leaves 0x2, and 0x2 & 0x4 is 0, so the picker keeps its
            // mode while its model and pictures are set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelPictureUrl((android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelPictureUrl(android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>> MViewModelPictureUrl, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // A list change sets only 0x1, which misses the 0x4 and 0x6 masks, so only
                    // setPictures runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every step of this pass uses the same model even if
        // setMViewModel runs meanwhile.
        com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel mViewModel = mMViewModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>> mViewModelPictureUrl = null;
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> viewModelPictureUrlGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.pictureUrl
                    mViewModelPictureUrl = mViewModel.pictureUrl;
                }
                // Registering on each pass, with null when the model is null, keeps slot 0
                // observing the current pictureUrl.
                updateLiveDataRegistration(0, mViewModelPictureUrl);


                if (mViewModelPictureUrl != null) {
                    // read mViewModel.pictureUrl.getValue()
                    viewModelPictureUrlGetValue = mViewModelPictureUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Mode 1 is set only when 0x4 is present, which happens on the first pass and after
            // each invalidateAll.
            com.tencent.rapidapp.business.user.view.AddPicLayout.setMode(this.picList, (java.lang.Integer) (java.lang.Integer)1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tencent.rapidapp.business.user.view.AddPicLayout.setViewModel(this.picList, mViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null LiveData value passes a null list to the picker.
            com.tencent.rapidapp.business.user.view.AddPicLayout.setPictures(this.picList, (java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>) viewModelPictureUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
