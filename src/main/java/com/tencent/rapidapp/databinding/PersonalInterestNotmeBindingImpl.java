/*
 * Binds a PersonalInterestViewModel to the personal_interest_notme layout using the same dirty-bit
 * scheme as the sister binding: 0x1 profile LiveData, 0x2 show-region LiveData, 0x4 model and 0x8
 * full invalidation. Setters and LiveData callbacks only set bits and request a rebind, and
 * executeBindings takes and clears the bits under the lock and writes only the affected views. In
 * this layout the title is found by its id rather than by a tag, visibility is applied to the root
 * container and the picture layout, and the pictures list is sent to two adapters.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public class PersonalInterestNotmeBindingImpl extends PersonalInterestNotmeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title TextView carries no binding tag, so mapBindings finds it by id and puts it in slot
    // 2; the tagged picture layout takes slot 1, reversing the slot order of the sister layout.
    sViewsWithIds.put(R.id.personal_interes_title_notme, 2);
  }

  public PersonalInterestNotmeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PersonalInterestNotmeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the profile LiveData and 1 for the show-region LiveData.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (VerticalPicLayout) bindings[1]
        );
    this.infoInterestNotme.setTag(null);
    // Only the two tagged views need their tags cleared; the title was matched by id.
    this.personalInterestContentNotme.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in every write mask, so assigning it forces a full rebind.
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
    // Only id 29 is accepted; other ids return false, and a wrongly typed object for id 29 fails
    // the cast.
    if (29 == variableId) {
      setMViewModel((com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMViewModel(
      @Nullable com.tencent.rapidapp.business.user.profile.PersonalInterestViewModel MViewModel) {
    this.mMViewModel = MViewModel;
    synchronized(this) {
      // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new model rereads both LiveData fields and
      // rebinds the model into the picture layout.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown slots return false, so no rebind is requested for them.
    switch (localFieldId) {
      case 0 :
        return onChangeMViewModelMProfile((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
      case 1 :
        return onChangeMViewModelCanShowUrlAndStatusRegion((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMViewModelMProfile(
      android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> MViewModelMProfile,
      int fieldId) {
    // A LiveData value change comes in as fieldId 0; bit 0x1 triggers only mask 0xd, refreshing
    // title and pictures.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMViewModelCanShowUrlAndStatusRegion(
      android.arch.lifecycle.LiveData<java.lang.Boolean> MViewModelCanShowUrlAndStatusRegion,
      int fieldId) {
    // Bit 0x2 triggers only mask 0xe, so only visibility is recomputed.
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
      // Snapshot and reset happen together under the lock, so changes arriving mid-pass set new
      // bits for the next pass.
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
    java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> mViewModelMProfileProfileSectionPictures1 = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

        if (mViewModel != null) {
          // read mViewModel.mProfile
          mViewModelMProfile = mViewModel.mProfile;
        }
        // Moves the slot-0 observer to the current model's profile LiveData; with no model, null
        // is registered and nothing is observed.
        updateLiveDataRegistration(0, mViewModelMProfile);

        if (mViewModelMProfile != null) {
          // read mViewModel.mProfile.getValue()
          mViewModelMProfileGetValue = mViewModelMProfile.getValue();
        }

        // A null model, LiveData, value or section leaves the defaults: null title, null pictures
        // and isValid false.
        if (mViewModelMProfileGetValue != null) {
          // read mViewModel.mProfile.getValue().ProfileSection
          mViewModelMProfileProfileSection = mViewModelMProfileGetValue.ProfileSection;
          // read mViewModel.mProfile.getValue().isValid()
          mViewModelMProfileIsValid = mViewModelMProfileGetValue.isValid();
        }

        if (mViewModelMProfileProfileSection != null) {
          // read mViewModel.mProfile.getValue().ProfileSection.title
          mViewModelMProfileProfileSectionTitle = mViewModelMProfileProfileSection.title;
          // read mViewModel.mProfile.getValue().ProfileSection.pictures
          mViewModelMProfileProfileSectionPictures1 = mViewModelMProfileProfileSection.pictures;
        }

        // This test always passes, since it sits inside the same 0xd check and dirtyFlags has not
        // changed, so the list is the section's pictures or null.
        if ((dirtyFlags & 0xdL) != 0) {

          // read mViewModel.mProfile.getValue().ProfileSection.pictures
          mViewModelMProfileProfileSectionPictures = mViewModelMProfileProfileSectionPictures1;
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (mViewModel != null) {
          // read mViewModel.canShowUrlAndStatusRegion
          mViewModelCanShowUrlAndStatusRegion = mViewModel.getCanShowUrlAndStatusRegion();
        }
        // Slot 1 follows the current show-region LiveData in the same way slot 0 follows the
        // profile.
        updateLiveDataRegistration(1, mViewModelCanShowUrlAndStatusRegion);

        if (mViewModelCanShowUrlAndStatusRegion != null) {
          // read mViewModel.canShowUrlAndStatusRegion.getValue()
          mViewModelCanShowUrlAndStatusRegionGetValue = mViewModelCanShowUrlAndStatusRegion.getValue();
        }
        // read ViewDataBinding.safeUnbox(mViewModel.canShowUrlAndStatusRegion.getValue())
        androidxDatabindingViewDataBindingSafeUnboxMViewModelCanShowUrlAndStatusRegionGetValue = ViewDataBinding.safeUnbox(mViewModelCanShowUrlAndStatusRegionGetValue);
        // safeUnbox maps a null Boolean to false, so a missing model, LiveData or value yields
        // GONE.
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

      // The whole root container is hidden along with the picture layout, so the title inside the
      // root is hidden with it.
      this.infoInterestNotme.setVisibility(mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE);
      this.personalInterestContentNotme.setVisibility(mViewModelCanShowUrlAndStatusRegionViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      VerticalPicLayout.bindTitle(this.personalInterestContentNotme, mViewModelMProfileProfileSectionTitle);
      // Both picture adapters run on every 0xd pass with the same list, which is null when no
      // profile section is present.
      VerticalPicLayout.bindPictures(this.personalInterestContentNotme, mViewModelMProfileProfileSectionPictures);
      VerticalPicLayout.bindPicturesWithValidity(this.personalInterestContentNotme, mViewModelMProfileProfileSectionPictures, mViewModelMProfileIsValid);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // 302 is sent only when bit 0x8 is set, that is on the first bind and after invalidateAll.
      VerticalPicLayout.bindIntAttribute(this.personalInterestContentNotme, (int)302);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Mask 0xc: the model is handed over on a new model or full invalidation, not on LiveData
      // changes.
      VerticalPicLayout.bindViewModel(this.personalInterestContentNotme, mViewModel);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mViewModel.mProfile
      flag 1 (0x2L): mViewModel.canShowUrlAndStatusRegion
      flag 2 (0x4L): mViewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): ViewDataBinding.safeUnbox(mViewModel.canShowUrlAndStatusRegion.getValue()) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): ViewDataBinding.safeUnbox(mViewModel.canShowUrlAndStatusRegion.getValue()) ? View.VISIBLE : View.GONE
  flag mapping end*/
}
