/*
 * Binds the personal demand layout to a PersonalDemandViewModel. The profile LiveData supplies the
 * demand's title and pictures, plus a square flag for the picture layout, and a boolean LiveData
 * decides whether the title and picture views are shown. Setting the model or a LiveData change
 * only sets bits in mDirtyFlags and requests a rebind. executeBindings takes those bits,
 * recomputes the affected values, re-registers observers in slots 0 and 1, and pushes the results
 * through VerticalPicLayout's static setters. Bit 0x8 means a full refresh, 0x4 a new model, 0x1 a
 * profile change and 0x2 a visibility-flag change.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public class PersonalDemandBindingImpl extends PersonalDemandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces the value
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PersonalDemandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the title at 1 and the picture layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PersonalDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 for the profile and 1 for the visibility flag.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (com.tencent.rapidapp.business.user.view.VerticalPicLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.infoDemand.setTag(null);
        this.personDemandContent.setTag(null);
        this.personalDemandTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so it alone forces all blocks to run,
            // including the one-time setMode call.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 29 is accepted; any other id returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.user.profile.PersonalDemandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.PersonalDemandViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized (this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc. A new model therefore refreshes the pictures,
            // the visibility and the model handed to the picture layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile LiveData and 1 is the visibility LiveData, as registered in
        // executeBindings. Each sets its own bit and returns true to get a rebind; other ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeMViewModelMProfile((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 1:
                return onChangeMViewModelCanShowUrlAndStatusRegion((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMViewModelMProfile(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> MViewModelMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMViewModelCanShowUrlAndStatusRegion(android.arch.lifecycle.LiveData<java.lang.Boolean> MViewModelCanShowUrlAndStatusRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during the pass set
        // new bits and trigger another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.tencent.rapidapp.business.user.profile.PersonalDemandViewModel mViewModel = mMViewModel;
        boolean mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE = false;
        boolean mViewModelMProfileIsSquare = false;
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> mViewModelMProfileDemandPics = null;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo mViewModelMProfile = null;
        int mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE1 = 0;
        java.lang.Boolean mViewModelCanShowUrlAndStatusRegionGetValue = null;
        java.lang.String mViewModelMProfileDemandTitle = null;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfileSection mViewModelMProfileDemand = null;
        android.arch.lifecycle.LiveData<java.lang.Boolean> mViewModelCanShowUrlAndStatusRegion = null;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> mViewModelMProfile1 = null;

        // 0xf is the union of the four input bits; the branch bits 0x10 and 0x20 are only set
        // later in the local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs on a full refresh, a new model or a profile change (0x8, 0x4, 0x1). A null
            // model, LiveData, profile or demand leaves the title and pictures null and the square
            // flag false.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.mProfile
                    mViewModelMProfile1 = mViewModel.mProfile;
                }
                // Registration on each run keeps slot 0 pointed at the current model's profile
                // LiveData, so its changes come back as local field 0.
                updateLiveDataRegistration(0, mViewModelMProfile1);


                if (mViewModelMProfile1 != null) {
                    // read mViewModel.mProfile.getValue()
                    mViewModelMProfile = mViewModelMProfile1.getValue();
                }


                if (mViewModelMProfile != null) {
                    // read mViewModel.mProfile.getValue().demand
                    mViewModelMProfileDemand = mViewModelMProfile.demand;
                    // read mViewModel.mProfile.getValue().isSquare()
                    mViewModelMProfileIsSquare = mViewModelMProfile.isSquare();
                }


                if (mViewModelMProfileDemand != null) {
                    // read mViewModel.mProfile.getValue().demand.pics
                    mViewModelMProfileDemandPics = mViewModelMProfileDemand.pics;
                    // read mViewModel.mProfile.getValue().demand.title
                    mViewModelMProfileDemandTitle = mViewModelMProfileDemand.title;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (mViewModel != null) {
                    // read mViewModel.canShowUrlAndStatusRegion()
                    mViewModelCanShowUrlAndStatusRegion = mViewModel.canShowUrlAndStatusRegion();
                }
                updateLiveDataRegistration(1, mViewModelCanShowUrlAndStatusRegion);


                if (mViewModelCanShowUrlAndStatusRegion != null) {
                    // read mViewModel.canShowUrlAndStatusRegion().getValue()
                    mViewModelCanShowUrlAndStatusRegionGetValue = mViewModelCanShowUrlAndStatusRegion.getValue();
                }


                // read safeUnbox(mViewModel.canShowUrlAndStatusRegion().getValue())
                mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(mViewModelCanShowUrlAndStatusRegionGetValue);
                // Records the branch in the local flag copy only; the visibility comes from the
                // assignment below.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(mViewModel.canShowUrlAndStatusRegion().getValue()) ? View.VISIBLE : View.GONE
                mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE1 = ((mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The title and the picture layout always share one visibility value.
            this.personDemandContent.setVisibility(mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE1);
            this.personalDemandTitle.setVisibility(mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title and pictures are passed even when null, with the square flag read from the
            // same profile.
            VerticalPicLayout.setTitle(this.personDemandContent, mViewModelMProfileDemandTitle);
            VerticalPicLayout.setPics(this.personDemandContent, mViewModelMProfileDemandPics, mViewModelMProfileIsSquare);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, so the mode is set once per invalidateAll.
            VerticalPicLayout.setMode(this.personDemandContent, 303);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc: the picture layout receives the model again only when it is replaced or on
            // a full refresh, not on LiveData changes.
            VerticalPicLayout.setViewModel(this.personDemandContent, mViewModel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mViewModel.mProfile
        flag 1 (0x2L): mViewModel.canShowUrlAndStatusRegion
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mViewModel.canShowUrlAndStatusRegion()
        flag 5 (0x20L): mViewModel.canShowUrlAndStatusRegion()
    flag mapping end*/
    //end
}
