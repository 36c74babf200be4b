/*
 * Keeps the personal-demand block in sync with a PersonalDemandViewModel by recording what changed
 * in a bit set and redrawing only the affected views. Setting the model, or a change in either of
 * its two LiveData values, sets a bit and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock, reads the model once and re-registers the LiveData observers. It then
 * pushes title, pictures, visibility and the model itself into the views. Bits: 0x1 profile
 * LiveData changed, 0x2 visibility LiveData changed, 0x4 model replaced, 0x8 full invalidation.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.PersonalDemandViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

import java.util.List;

public class PersonalDemandNotmeBindingImpl extends PersonalDemandNotmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is located by id, at slot 2; slots 0 and 1 are filled from views
        // that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_demand_title_notme, 2);
    }

    public PersonalDemandNotmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout (0), the picture layout (1) and the title (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalDemandNotmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the profile LiveData and 1 for the visibility LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (VerticalPicLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The binding tags are cleared once the views are mapped.
        this.infoDemandNotme.setTag(null);
        this.personDemandContentNotme.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, including the constant max-item-count
        // setup that only 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, since 0x8 alone falls inside every
                // mask tested in executeBindings.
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
        // 29 is the variable id this layout uses for the view model; any other id returns false so
        // the caller knows it was not handled.
        if (29 == variableId) {
            setMViewModel((PersonalDemandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable PersonalDemandViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model refreshes the profile fields
            // and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId follows the slots passed to updateLiveDataRegistration in
            // executeBindings.
            case 0 :
                return onChangeMViewModelMProfile((LiveData<CustomProfileInfo>) object, fieldId);
            case 1 :
                return onChangeMViewModelCanShowUrlAndStatusRegion((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMProfile(LiveData<CustomProfileInfo> MViewModelMProfile, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change; returning true lets the
        // base class schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PersonalDemandViewModel mViewModel = mMViewModel;
        LiveData<CustomProfileInfo> mViewModelMProfile = null;
        CustomProfileInfo mProfileValue = null;
        CustomProfileInfo.ProfileSection mProfileSection = null;
        LiveData<Boolean> mViewModelCanShowUrlAndStatusRegion = null;
        boolean mViewModelCanShowUrlAndStatusRegionBoolean = false;
        boolean mProfileisPublic = false;
        List<CustomProfileInfo.ProfilePic> mProfileSectionPics = null;
        Boolean mViewModelCanShowUrlAndStatusRegionGetValue = null;
        int canShowUrlAndStatusRegionViewVISIBLEViewGONE = 0;
        String mProfilename = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a profile change, a new model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read MViewModel != null ? MViewModel.mProfile : null
                    mViewModelMProfile = ((mViewModel) != null) ? mViewModel.mProfile : null;

                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData, or drops it when the model is null.
                    updateLiveDataRegistration(0, mViewModelMProfile);


                    // read MViewModel.mProfile.getValue()
                    mProfileValue = (mViewModelMProfile != null) ? mViewModelMProfile.getValue() : null;

                    // A null profile leaves name and pictures null and isPublic false, and these
                    // defaults are still pushed to the layout below.
                    if (mProfileValue != null) {
                        mProfileSection = mProfileValue.profileSection;
                        // read MViewModel.mProfile.getValue().isPublic()
                        mProfileisPublic = mProfileValue.isPublic();
                    }
                    if (mProfileSection != null) {
                        mProfileSectionPics = mProfileSection.pics;
                        mProfilename = mProfileSection.name;
                    }
            }
            // 0xe covers a visibility change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read MViewModel != null ? MViewModel.canShowUrlAndStatusRegion : null
                    mViewModelCanShowUrlAndStatusRegion = (mViewModel != null) ? mViewModel.getCanShowUrlAndStatusRegion() : null;

                    updateLiveDataRegistration(1, mViewModelCanShowUrlAndStatusRegion);


                    // read MViewModel.canShowUrlAndStatusRegion.getValue()
                    mViewModelCanShowUrlAndStatusRegionGetValue = mViewModelCanShowUrlAndStatusRegion != null ? mViewModelCanShowUrlAndStatusRegion.getValue() : null;

                    // read ViewDataBinding.safeUnbox(MViewModel.canShowUrlAndStatusRegion.getValue())
                    mViewModelCanShowUrlAndStatusRegionBoolean = ViewDataBinding.safeUnbox(mViewModelCanShowUrlAndStatusRegionGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(mViewModelCanShowUrlAndStatusRegionBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(MViewModel.canShowUrlAndStatusRegion.getValue()) ? View.VISIBLE: View.GONE
                    canShowUrlAndStatusRegionViewVISIBLEViewGONE = mViewModelCanShowUrlAndStatusRegionBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Both views share one visibility value; for example, a LiveData holding null unboxes to
        // false and hides both, while true shows both.
        if ((dirtyFlags & 0xeL) != 0) {

            this.infoDemandNotme.setVisibility(canShowUrlAndStatusRegionViewVISIBLEViewGONE);
            this.personDemandContentNotme.setVisibility(canShowUrlAndStatusRegionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            VerticalPicLayout.setTitle(this.personDemandContentNotme, mProfilename);
            // isPublic is passed together with the picture list.
            VerticalPicLayout.setPics(this.personDemandContentNotme, mProfileSectionPics, mProfileisPublic);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The limit is a constant, so it is applied only on a full invalidation (0x8).
            VerticalPicLayout.setMaxItemCount(this.personDemandContentNotme, 303);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc fires on a model replacement or a full invalidation but not on LiveData changes,
            // because the model reference is unchanged then.
            VerticalPicLayout.bindViewModel(this.personDemandContentNotme, mViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
