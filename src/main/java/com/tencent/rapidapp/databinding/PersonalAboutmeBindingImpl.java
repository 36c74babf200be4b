/*
 * Binds an AboutMeViewModel to the about-me layout by watching three LiveData sources on the
 * model: the profile, the region flag and the user. From them it sets the sign text, the picture
 * list, the gendered wording and the visibility of the title, hint and sign content views. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. Bits
 * 0x1, 0x2 and 0x4 stand for the profile, region and user LiveData, 0x8 for a new view model and
 * 0x10 for a full refresh.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.business.user.profile.AboutMeViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;
import com.tencent.rapidapp.generated.callback.ClickCallback;

import java.util.List;

public class PersonalAboutmeBindingImpl extends PersonalAboutmeBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts and no views looked up by id alone; all six views are found
     * through their layout tags, which mapBindings reads into the array the constructor indexes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The hint region: executeBindings shows it only while the region flag is off and the profile
     * has no sign info.
     */
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUILinearLayout mboundView3;
    /**
     * Shows the about-me wording picked from the user's gender.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click listener for aboutEdit that routes to _internalCallbackOnClick with source id 1; it is
     * attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public PersonalAboutmeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up six views, indices 0 to 5, in the inflated root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PersonalAboutmeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local fields, one per watched LiveData; their ids 0 to 2 must match the
        // cases in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (com.tencent.rapidapp.business.user.view.VerticalPicLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Tags are cleared once the views have been found, so the lookup tags do not stay on the
        // views.
        this.aboutEdit.setTag(null);
        this.infoAboutMe.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.personSignContent.setTag(null);
        this.personalSignTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (29 == variableId) {
            setMViewModel((AboutMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable AboutMeViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMViewModelMProfile((LiveData<CustomProfileInfo>) object, fieldId);
            case 1:
                return onChangeMViewModelCanShowUrlAndStatusRegion((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeMViewModelMUser((LiveData<UserInfo>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData value itself changed. Bit 0x1 reruns the sign text, pictures,
     * title and hint, but not the sign content visibility, whose mask 0x1a lacks it.
     */
    private boolean onChangeMViewModelMProfile(LiveData<CustomProfileInfo> MViewModelMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the title, hint and sign content visibility, but not the sign text, whose
     * mask 0x19 lacks it.
     */
    private boolean onChangeMViewModelCanShowUrlAndStatusRegion(LiveData<Boolean> MViewModelCanShowUrlAndStatusRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns only the gendered texts of aboutEdit and mboundView4.
     */
    private boolean onChangeMViewModelMUser(LiveData<UserInfo> MViewModelMUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed inside the lock, so a change arriving during the pass is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutMeViewModel mViewModel = mMViewModel;
        CustomProfileInfo mViewModelMProfileValue = null;
        List<CustomProfileInfo.ProfilePic> mViewModelMProfileSignPics = null;
        String mViewModelMProfileSignContent = null;
        boolean mViewModelMProfileCanShowUrl = false;
        boolean canShowRegion = false;
        int personSignContentVisibility = 0;
        String aboutEditText = null;
        String mboundView4Text = null;

        // Example: a region change alone (0x2) enters the 0x1b branch but skips the user branch,
        // because 0x2 & 0x1c is 0.
        if ((dirtyFlags & 0x1fL) != 0) {
            long profileOrRegionDirty = dirtyFlags & 0x1bL;
            if (profileOrRegionDirty != 0) {
                LiveData<CustomProfileInfo> mViewModelMProfile = null;
                LiveData<Boolean> mViewModelCanShowUrlAndStatusRegion = null;
                if (mViewModel != null) {
                    // read mViewModel.mProfile
                    mViewModelMProfile = mViewModel.mProfile;
                    // read mViewModel.canShowUrlAndStatusRegion
                    mViewModelCanShowUrlAndStatusRegion = mViewModel.canShowUrlAndStatusRegion();
                }
                // Registration is renewed whenever the model may have changed; passing null drops
                // the old observer, so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, mViewModelMProfile);
                updateLiveDataRegistration(1, mViewModelCanShowUrlAndStatusRegion);

                if (mViewModelMProfile != null) {
                    mViewModelMProfileValue = mViewModelMProfile.getValue();
                }
                Boolean canShowRegionValue = mViewModelCanShowUrlAndStatusRegion != null
                        ? mViewModelCanShowUrlAndStatusRegion.getValue() : null;

                // Sign info is read only for profile, model or full changes. A region-only pass
                // leaves text and pics null, but the setter with the same mask does not apply
                // them.
                if ((dirtyFlags & 0x19L) != 0) {
                    CustomProfileInfo.ProfileSection mViewModelMProfileSignInfo = null;
                    if (mViewModelMProfileValue != null) {
                        mViewModelMProfileSignInfo = mViewModelMProfileValue.userSignInfo;
                    }
                    if (mViewModelMProfileSignInfo != null) {
                        mViewModelMProfileSignPics = mViewModelMProfileSignInfo.pics;
                        mViewModelMProfileSignContent = mViewModelMProfileSignInfo.content;
                    }
                }
                // canShowUrl is read on every pass through this branch, because the title
                // visibility below depends on it even when only the region changed.
                if (mViewModelMProfileValue != null) {
                    mViewModelMProfileCanShowUrl = mViewModelMProfileValue.canShowUrl();
                }
                if (profileOrRegionDirty != 0) {
                    if (mViewModelMProfileCanShowUrl) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // A missing LiveData or a null value unboxes to false.
                canShowRegion = ViewDataBinding.safeUnbox(canShowRegionValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (canShowRegion) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Bit 0x20000 marks a hidden region and gates the hasSignInfo lookup below; that
                // lookup only matters then, because a shown region hides the hint anyway.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (canShowRegion) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // GONE only when the region is hidden. The value is applied only under the same
                // 0x1a mask, so the VISIBLE default on a profile-only pass is never written.
                personSignContentVisibility = (dirtyFlags & 0x1aL) != 0 && !canShowRegion ? View.GONE : View.VISIBLE;
            }

            long userDirty = dirtyFlags & 0x1cL;
            if (userDirty != 0) {
                LiveData<UserInfo> mViewModelMUser = null;
                if (mViewModel != null) {
                    // read mViewModel.mUser
                    mViewModelMUser = mViewModel.mUser;
                }
                updateLiveDataRegistration(2, mViewModelMUser);
                UserInfo mViewModelMUserValue = null;
                if (mViewModelMUser != null) {
                    mViewModelMUserValue = mViewModelMUser.getValue();
                }
                // A missing user or gender unboxes to 0, so only gender 1 picks the male strings;
                // every other value, null included, gets the female strings.
                boolean isMale = ViewDataBinding.safeUnbox(
                        mViewModelMUserValue != null ? mViewModelMUserValue.getGender() : null) == 1;
                if (userDirty != 0) {
                    if (isMale) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    }
                }
                if (isMale) {
                    mboundView4Text = mboundView4.getResources().getString(R.string.profile_about_me_male_wording);
                } else {
                    mboundView4Text = mboundView4.getResources().getString(R.string.profile_about_me_female_wording);
                }
                if (isMale) {
                    aboutEditText = aboutEdit.getResources().getString(R.string.profile_about_me_male_edit);
                } else {
                    aboutEditText = aboutEdit.getResources().getString(R.string.profile_about_me_female_edit);
                }
            }
        }

        boolean mViewModelMProfileHasSignInfo = false;
        if ((dirtyFlags & 0x20000L) != 0 && mViewModelMProfileValue != null) {
            mViewModelMProfileHasSignInfo = mViewModelMProfileValue.hasSignInfo();
        }

        // the title shows when pictures may be shown or the region is visible
        long titleDirty = dirtyFlags & 0x1bL;
        int personalSignTitleVisibility;
        // Example: canShowUrl false and region true gives VISIBLE; both false gives GONE.
        if (titleDirty != 0) {
            boolean showTitle;
            if (mViewModelMProfileCanShowUrl) {
                showTitle = true;
            } else {
                showTitle = canShowRegion;
            }
            if (titleDirty != 0) {
                if (showTitle) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            personalSignTitleVisibility = showTitle ? View.VISIBLE : View.GONE;
        } else {
            // When the title inputs did not change, this placeholder is not applied, because the
            // setter below uses the same 0x1b mask.
            personalSignTitleVisibility = 0;
        }

        // the hint region hides when the region is shown or a sign info exists
        long hintDirty = dirtyFlags & 0x1bL;
        int mboundView3Visibility;
        if (hintDirty != 0) {
            if (canShowRegion) {
                mViewModelMProfileHasSignInfo = true;
            }
            if (hintDirty != 0) {
                if (mViewModelMProfileHasSignInfo) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            mboundView3Visibility = mViewModelMProfileHasSignInfo ? View.GONE : View.VISIBLE;
        } else {
            mboundView3Visibility = 0;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.aboutEdit, aboutEditText);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
        // Runs only on a full refresh, since the listener and the 301 maximum length depend on no
        // model data.
        if ((dirtyFlags & 0x10L) != 0) {
            this.aboutEdit.setOnClickListener(mCallback64);
            VerticalPicLayout.setMaxLength(this.personSignContent, 301);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.personalSignTitle.setVisibility(personalSignTitleVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.personSignContent.setVisibility(personSignContentVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setPics gets the canShowUrl value computed above, which stays false while the
            // profile value is null.
            VerticalPicLayout.setSignText(this.personSignContent, mViewModelMProfileSignContent);
            VerticalPicLayout.setPics(this.personSignContent, mViewModelMProfileSignPics, mViewModelMProfileCanShowUrl);
        }
        // Under mask 0x18 the layout receives the model only when a new model is set or on a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            VerticalPicLayout.setViewModel(this.personSignContent, mViewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AboutMeViewModel mMViewModel = this.mMViewModel;
        boolean mMViewModelJavaLangObjectNull = false;

        mMViewModelJavaLangObjectNull = (mMViewModel) != (null);
        if (mMViewModelJavaLangObjectNull) {
            mMViewModel.onAboutEditClick();
        }
    }
}
