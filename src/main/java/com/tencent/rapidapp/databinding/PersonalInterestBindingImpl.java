/*
 * Binds a PersonalInterestViewModel to a layout of three views: a LinearLayout root, a title
 * TextView and a VerticalPicLayout. Setters and LiveData callbacks do no view work themselves:
 * they set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the views whose inputs changed. Bit 0x1 stands for
 * the profile LiveData, 0x2 for the show-region LiveData, 0x4 for the view model itself and 0x8
 * for a full invalidation, so each write mask in executeBindings is the OR of the inputs that feed
 * that view.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PersonalInterestBindingImpl extends PersonalInterestBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings locates views only through their binding tags, which is why
     * the constructor clears the tag of each of the three views afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PersonalInterestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots; the private constructor casts
        // slots 0, 1 and 2 to root, title and picture layout in that order, so slot order and view
        // types must agree or the casts throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalInterestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the base class's table of observed fields: slot 0 holds the profile LiveData
        // and slot 1 the show-region LiveData, the same ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.rapidapp.business.user.view.VerticalPicLayout) bindings[2]
            );
        this.infoInterest.setTag(null);
        this.personalInteresTitle.setTag(null);
        this.personalInterestContent.setTag(null);
        // setRootTag marks the root with this binding so the library can find the existing binding
        // for that view later.
        setRootTag(root);
        // Queues the first full bind; before this call mDirtyFlags still holds its all-ones
        // initializer, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x8 falls inside every write
                // mask (0xd, 0xe, 0xc and 0x8), so a full pass rewrites every view whatever other
                // bits were set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value; executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (29 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 29.
            setMViewModel((com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model makes the next pass
            // reread and re-register both LiveData fields and hand the model to the picture
            // layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMProfile((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 1 :
                return onChangeMViewModelCanShowUrlAndStatusRegion((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMProfile(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> MViewModelMProfile, int fieldId) {
        // A LiveData value change arrives as fieldId 0; bit 0x1 lies only in mask 0xd, so the
        // title and pictures refresh while visibility is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCanShowUrlAndStatusRegion(android.arch.lifecycle.LiveData<java.lang.Boolean> MViewModelCanShowUrlAndStatusRegion, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so a new show-region value changes visibility and nothing
        // else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that lands while this
            // pass runs sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMProfileProfileSectionTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelCanShowUrlAndStatusRegionGetValue = false;
        com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel mViewModel = mMViewModel;
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> mViewModelMProfileProfileSectionPictures = null;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> mViewModelMProfile = null;
        android.arch.lifecycle.LiveData<java.lang.Boolean> mViewModelCanShowUrlAndStatusRegion = null;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo mViewModelMProfileGetValue = null;
        boolean mViewModelMProfileIsValid = false;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfileSection mViewModelMProfileProfileSection = null;
        java.lang.Boolean mViewModelCanShowUrlAndStatusRegionGetValue = null;
        int mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE = 0;

        // 0xf covers all four input bits, and every write mask below is a subset of it.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mProfile
                        mViewModelMProfile = mViewModel.mProfile;
                    }
                    // Registering on each pass moves the slot-0 observer to whatever LiveData the
                    // current model holds; with no model, null is passed and slot 0 observes
                    // nothing.
                    updateLiveDataRegistration(0, mViewModelMProfile);


                    if (mViewModelMProfile != null) {
                        // read mViewModel.mProfile.getValue()
                        mViewModelMProfileGetValue = mViewModelMProfile.getValue();
                    }


                    // Each null link in the chain model, LiveData, value, section leaves the
                    // defaults, so a missing profile binds a null title, null pictures and isValid
                    // false.
                    if (mViewModelMProfileGetValue != null) {
                        // read mViewModel.mProfile.getValue().isValid
                        mViewModelMProfileIsValid = mViewModelMProfileGetValue.isValid();
                        // read mViewModel.mProfile.getValue().ProfileSection
                        mViewModelMProfileProfileSection = mViewModelMProfileGetValue.ProfileSection;
                    }

                    if (mViewModelMProfileProfileSection != null) {
                        // read mViewModel.mProfile.getValue().ProfileSection.title
                        mViewModelMProfileProfileSectionTitle = mViewModelMProfileProfileSection.title;
                        // read mViewModel.mProfile.getValue().ProfileSection.pictures
                        mViewModelMProfileProfileSectionPictures = mViewModelMProfileProfileSection.pictures;
                    }
            }
            // Example: setMViewModel sets 0x4, and 0x4 & 0xe is nonzero, so this block runs; a
            // profile-only change sets 0x1, 0x1 & 0xe is 0, and it is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.canShowUrlAndStatusRegion
                        mViewModelCanShowUrlAndStatusRegion = mViewModel.getCanShowUrlAndStatusRegion();
                    }
                    updateLiveDataRegistration(1, mViewModelCanShowUrlAndStatusRegion);


                    if (mViewModelCanShowUrlAndStatusRegion != null) {
                        // read mViewModel.canShowUrlAndStatusRegion.getValue()
                        mViewModelCanShowUrlAndStatusRegionGetValue = mViewModelCanShowUrlAndStatusRegion.getValue();
                    }
                    // read ViewDataBinding.safeUnbox(mViewModel.canShowUrlAndStatusRegion.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelCanShowUrlAndStatusRegionGetValue = android.databinding.ViewDataBinding.safeUnbox(mViewModelCanShowUrlAndStatusRegionGetValue);
            // safeUnbox turns a null Boolean into false, so with no model, no LiveData or no value
            // yet the region ends up GONE.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMViewModelCanShowUrlAndStatusRegionGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read ViewDataBinding.safeUnbox(mViewModel.canShowUrlAndStatusRegion.getValue()) ? View.VISIBLE : View.GONE
                mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMViewModelCanShowUrlAndStatusRegionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the title and picture layout take this visibility; the root LinearLayout is not
            // touched.
            this.personalInteresTitle.setVisibility(mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE);
            this.personalInterestContent.setVisibility(mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapters are called even when the profile chain was broken, receiving null
            // title, null pictures and false validity.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindTitle(this.personalInterestContent, mViewModelMProfileProfileSectionTitle);
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindPicturesWithValidity(this.personalInterestContent, mViewModelMProfileProfileSectionPictures, mViewModelMProfileIsValid);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The constant 302 depends on no variable, so it is sent only on the first bind and
            // after invalidateAll.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindIntAttribute(this.personalInterestContent, (int)302);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc sends the model on a new model or a full invalidation but not on LiveData
            // changes; null is passed through when no model is set.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindViewModel(this.personalInterestContent, mViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mProfile
        flag 1 (0x2L): mViewModel.canShowUrlAndStatusRegion
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(mViewModel.canShowUrlAndStatusRegion.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(mViewModel.canShowUrlAndStatusRegion.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
