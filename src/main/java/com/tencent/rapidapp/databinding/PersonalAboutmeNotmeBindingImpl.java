/*
 * Binds an AboutMeViewModel to the personal_aboutme_notme layout. The profile LiveData supplies
 * the sign text, the pictures and canShowUrl for the VerticalPicLayout. The region LiveData shows
 * or hides the outer layout and the picture layout together. Changes only set bits in mDirtyFlags
 * (0x1 profile, 0x2 region, 0x4 new model, 0x8 full refresh) and request a rebind; executeBindings
 * takes and clears the bits and redoes only the affected parts. Profile and region are read and
 * registered in separate branches, so a change in one does not reread the other.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.AboutMeViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

import java.util.List;

public class PersonalAboutmeNotmeBindingImpl extends com.tencent.rapidapp.databinding.PersonalAboutmeNotmeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The title is found by its id at index 2 rather than by a tag, which is why the
        // constructor clears tags only on the other two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_sign_title_notme, 2);
    }

    /**
     * All bits stay set until invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;
    public PersonalAboutmeNotmeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Three views, indices 0 to 2, are looked up in the root.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalAboutmeNotmeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Reserves two local fields, 0 for the profile LiveData and 1 for the region flag,
            // matching onFieldChange.
            super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.rapidapp.business.user.view.VerticalPicLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.infoAboutMeNotme.setTag(null);
        this.personSignContentNotme.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below, so a full refresh reapplies every view, including
                // the maximum length.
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
        // Only variable id 29, the view model, is accepted; any other id returns false.
        if (29 == variableId) {
            setMViewModel((AboutMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable AboutMeViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass rereads and re-registers both
            // LiveData on the new model, or unregisters them when the model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile and 1 the region flag; only fieldId 0, a value change,
        // marks anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMProfile((LiveData<CustomProfileInfo>) object, fieldId);
            case 1 :
                return onChangeMViewModelCanShowUrlAndStatusRegion((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMProfile(LiveData<CustomProfileInfo> MViewModelMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCanShowUrlAndStatusRegion(LiveData<Boolean> MViewModelCanShowUrlAndStatusRegion, int fieldId) {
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
        // The bits are taken and zeroed under the lock, so changes arriving during the pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutMeViewModel mViewModel = mMViewModel;
        boolean mViewModelMProfileCanShowUrl = false;
        List<CustomProfileInfo.ProfilePic> mViewModelMProfileSignPics = null;
        String mViewModelMProfileSignContent = null;
        int regionVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                        // Mask 0xd covers profile, model and full refresh. A region-only change
                        // skips this branch and leaves the sign values at their defaults, which
                        // are not applied because their setters use the same mask.
                        if ((dirtyFlags & 0xdL) != 0) {
                                LiveData<CustomProfileInfo> mViewModelMProfile = null;
                                if (mViewModel != null) {
                                        // read mViewModel.mProfile
                                        mViewModelMProfile = mViewModel.mProfile;
                                }

                                updateLiveDataRegistration(0, mViewModelMProfile);

                                CustomProfileInfo mViewModelMProfileGetValue = null;
                                if (mViewModelMProfile != null) {
                                        // read mViewModel.mProfile.getValue()
                                        mViewModelMProfileGetValue = mViewModelMProfile.getValue();
                                }

                                CustomProfileInfo.ProfileSection mViewModelMProfileSignInfo = null;
                                // A null profile leaves canShowUrl false and the sign text and
                                // pictures null, and the layout is given those values as they are.
                                if (mViewModelMProfileGetValue != null) {
                                        mViewModelMProfileSignInfo = mViewModelMProfileGetValue.userSignInfo;
                                        mViewModelMProfileCanShowUrl = mViewModelMProfileGetValue.canShowUrl();
                                }

                                if (mViewModelMProfileSignInfo != null) {
                                        mViewModelMProfileSignPics = mViewModelMProfileSignInfo.pics;
                                        mViewModelMProfileSignContent = mViewModelMProfileSignInfo.content;
                                }
                        }
                        long regionDirty = dirtyFlags & 0xeL;
                        if (regionDirty != 0) {
                                LiveData<Boolean> mViewModelCanShowUrlAndStatusRegion = null;
                                if (mViewModel != null) {
                                        // read mViewModel.canShowUrlAndStatusRegion
                                        mViewModelCanShowUrlAndStatusRegion = mViewModel.canShowUrlAndStatusRegion();
                                }

                                updateLiveDataRegistration(1, mViewModelCanShowUrlAndStatusRegion);

                                // A missing LiveData or a null value unboxes to false, so the
                                // region stays hidden until the flag is true.
                                boolean canShowRegion = ViewDataBinding.safeUnbox(mViewModelCanShowUrlAndStatusRegion != null
                                        ? mViewModelCanShowUrlAndStatusRegion.getValue() : null);

                                if (regionDirty != 0) {
                                        if (canShowRegion) {
                                                dirtyFlags |= 0x20L;
                                        }
                                        else {
                                                dirtyFlags |= 0x10L;
                                        }
                                }

                                // Example: a true flag gives VISIBLE for both views; false or null
                                // gives GONE.
                                regionVisibility = canShowRegion ? View.VISIBLE : View.GONE;
                        }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.infoAboutMeNotme.setVisibility(regionVisibility);
            this.personSignContentNotme.setVisibility(regionVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            VerticalPicLayout.setSignText(this.personSignContentNotme, mViewModelMProfileSignContent);
            // The picture list goes to both setPicUrls and setPics; setPics also receives
            // canShowUrl.
            VerticalPicLayout.setPicUrls(this.personSignContentNotme, mViewModelMProfileSignPics);
            VerticalPicLayout.setPics(this.personSignContentNotme, mViewModelMProfileSignPics, mViewModelMProfileCanShowUrl);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The 301 limit is set only on a full refresh, since it depends on no model data.
            VerticalPicLayout.setMaxLength(this.personSignContentNotme, 301);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Under mask 0xc the layout receives the model only on a new model or a full refresh.
            VerticalPicLayout.setViewModel(this.personSignContentNotme, mViewModel);
        }
    }
}
