/*
 * Shows a profile's interest section. An InterestViewModel supplies a LiveData Boolean that sets
 * container and picLayout to VISIBLE or GONE. It also supplies a LiveData CustomProfileInfo whose
 * interest text and picture urls go into a VerticalPicLayout through static bind helpers.
 * setProfile and the two LiveData handlers only raise bits in mDirtyFlags. executeBindings
 * snapshots the bits, re-reads and re-registers each group that needs it, and then updates the
 * views group by group.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

public class PersonalInterestNotmeBindingImpl extends PersonalInterestNotmeBinding  {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text needs an id-based slot (2); container and picLayout are bound views
        // at slots 0 and 1.
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.personal_interes_title_notme, 2);
    }
    
    // dirty bits: 0x1 profile.profileInfo, 0x2 profile.hasInterestContent(), 0x4 profile, 0x8 full rebind
    private long mDirtyFlags = -1L;
    
    public PersonalInterestNotmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PersonalInterestNotmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: slot 0 is profileLiveData, and slot 1 is the LiveData that
        // hasInterestContent() returns.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.tencent.rapidapp.business.user.view.VerticalPicLayout) bindings[1]
            );
        this.container.setTag(null);
        this.picLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes every mask below (0xf, 0xe, 0xd, 0x8 and 0xc), so the first pass
            // sets visibility, content, flag and holder.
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
        switch (variableId) {
            // 46 is the id that setProfile also reports through notifyPropertyChanged; other ids
            // return false.
            case 46 :
                setProfile((com.tencent.rapidapp.business.user.profile.InterestViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setProfile(@Nullable com.tencent.rapidapp.business.user.profile.InterestViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x4 is part of masks 0xe, 0xd and 0xc, so a new profile re-reads both LiveData and
            // rebinds the holder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 raises bit 0x1 and slot 1 raises bit 0x2, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onProfileInfoChanged((androidx.lifecycle.LiveData<CustomProfileInfo>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onProfileInfoChanged(androidx.lifecycle.LiveData<CustomProfileInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileInfoDetailContent = null;
        java.util.List<CustomProfileInfo.UrlStatus> profileInfoDetailPics = null;
        boolean profileInfoGetValueIsPublic = false;
        boolean profileVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> profileVisible = null;
        int profileVisibleGetValueViewVISIBLEViewGONE = 0;
        CustomProfileInfo.CustomProfileDetail profileInfoDetail = null;
        CustomProfileInfo profileInfoGetValue = null;
        androidx.lifecycle.LiveData<CustomProfileInfo> profileInfo = null;
        com.tencent.rapidapp.business.user.profile.InterestViewModel profile = this.mProfile;
    
        if ((dirtyFlags & 0xfL) != 0) {
    
            // 0xe is visibility (0x2), profile (0x4) or full rebind (0x8). Example: a change to
            // profileLiveData alone gives 0x1, which fails this mask, so visibility stays as it
            // is.
            if ((dirtyFlags & 0xeL) != 0) {
    
                // read profile.visible
                if (profile != null) {
                    profileVisible = profile.hasInterestContent();
                }
                // Re-registered on each pass through this group, so a new profile moves the
                // observation to its LiveData; a null profile registers null.
                updateLiveDataRegistration(1, profileVisible);
    
    
                // read ViewDataBinding.safeUnbox(profile.visible.getValue())
                profileVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((profileVisible != null) ? profileVisible.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(profileVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
    
                // read ViewDataBinding.safeUnbox(profile.visible.getValue()) ? View.VISIBLE : View.GONE
                profileVisibleGetValueViewVISIBLEViewGONE = profileVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xd is profile info (0x1), profile or full rebind. A null at any step (profile,
            // LiveData, value or interest) ends the chain, leaving text and urls null and the
            // isSelf result false.
            if ((dirtyFlags & 0xdL) != 0) {
    
    
                if (profile != null) {
                    // read profile.profileLiveData
                    profileInfo = profile.profileLiveData;
                }
                updateLiveDataRegistration(0, profileInfo);
    
    
                if (profileInfo != null) {
                    // read profile.profileLiveData.getValue()
                    profileInfoGetValue = profileInfo.getValue();
                }
    
    
                if (profileInfoGetValue != null) {
                    // read profile.profileLiveData.getValue().interest
                    profileInfoDetail = profileInfoGetValue.interest;
                    // read profile.profileLiveData.getValue().isSelf()
                    profileInfoGetValueIsPublic = profileInfoGetValue.isSelf();
                }
    
                if (profileInfoDetail != null) {
                    // read profile.profileLiveData.getValue().interest.text
                    profileInfoDetailContent = profileInfoDetail.text;
                    // read profile.profileLiveData.getValue().interest.urls
                    profileInfoDetailPics = profileInfoDetail.urls;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
    
            this.container.setVisibility(profileVisibleGetValueViewVISIBLEViewGONE);
            this.picLayout.setVisibility(profileVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
    
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindContent(this.picLayout, profileInfoDetailContent);
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindGuest(this.picLayout, profileInfoDetailPics);
            // The variable named profileInfoGetValueIsPublic carries the result of isSelf().
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindUrls(this.picLayout, profileInfoDetailPics, profileInfoGetValueIsPublic);
        }
        if ((dirtyFlags & 0x8L) != 0) {
    
            // Runs only on a full rebind, since the argument never changes.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindFlag(this.picLayout, 302);
        }
        if ((dirtyFlags & 0xcL) != 0) {
    
            // Mask 0xc rebinds the holder when the profile object changes or on a full rebind, but
            // not on LiveData value changes.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindHolder(this.picLayout, profile);
        }
    }
}
