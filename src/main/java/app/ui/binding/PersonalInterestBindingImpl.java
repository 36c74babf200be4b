/*
 * Binds an InterestViewModel to an interest section. A title and a VerticalPicLayout show only
 * when there is interest content, and a rejection icon layout shows only when the interest was
 * rejected; the picture layout also gets text, picture URLs, a holder and a flag. The view model
 * is set through setProfile, and three of its LiveData are observed in slots 0 to 2: the rejected
 * flag, the profile data and the has-content flag. Each source owns one dirty bit, 0x8 marks a new
 * view model and 0x10 a full refresh, and executeBindings reads and writes only what the hit masks
 * cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class PersonalInterestBindingImpl extends PersonalInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the error icon is found by id, in slot 4; slot 0 is the tagContainer LinearLayout
        // and slots 1 to 3 hold the title, picture layout and icon layout.
        sViewsWithIds.put(R.id.error_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout iconLayout;

    public PersonalInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.rapidapp.business.user.view.VerticalPicLayout) bindings[2]
            );
        this.tagContainer.setTag(null);
        this.iconLayout = (android.widget.RelativeLayout) bindings[3];
        this.iconLayout.setTag(null);
        this.titleView.setTag(null);
        this.picLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the refresh-all bit. It is part of every mask below, and it alone
                // triggers bindFlag.
                mDirtyFlags = 0x10L;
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
        // Only variable id 46 is accepted; other ids return false.
        if (46 == variableId) {
            setProfile((com.tencent.rapidapp.business.user.profile.InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.tencent.rapidapp.business.user.profile.InterestViewModel profile) {
        this.mProfile = profile;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a, 0x1c and 0x18, so a new view model rereads every
            // LiveData and rebinds everything except the flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the rejected LiveData, slot 1 the profile LiveData and slot 2 the has-content
        // LiveData. Each handler maps a whole-value change (field id 0) to that slot's bit: 0x1,
        // 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onProfileChanged((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProfileChanged(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All locals start as null, false or 0, so a branch skipped by its mask leaves a default,
        // but each view is written only under the same mask that filled its value.
        long dirtyFlags = 0;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo profileInfo = null;
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus> profileInfoDetailPicUrls = null;
        com.tencent.rapidapp.business.user.profile.InterestViewModel profile = this.mProfile;
        boolean profileInfoIsPicPublic = false;
        androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> profileProfileLiveData = null;
        java.lang.Boolean profileHasInterestContentGetValue = null;
        java.lang.Boolean profileInterestRejectedGetValue = null;
        boolean profileHasInterestContentGetValueBoxed = false;
        java.lang.String profileInfoDetailContent = null;
        int profileHasInterestContentViewGONEViewVISIBLE = 0;
        int profileInterestRejectedIsEnabled = 0;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.CustomProfileDetail profileInfoDetail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> profileInterestRejected = null;
        boolean profileInterestRejectedGetValueBoxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> profileHasInterestContent = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x19 is 0x1, 0x8 and 0x10. Example: the rejected LiveData posting true
                // gives 0x1, which reruns only this block and the icon layout visibility.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (profile != null) {
                            // read profile.isInterestRejected()
                            profileInterestRejected = profile.isInterestRejected();
                        }
                        // Moves slot 0 onto the current rejected LiveData so its later changes
                        // dirty 0x1; a null view model clears the slot.
                        updateLiveDataRegistration(0, profileInterestRejected);

                        if (profileInterestRejected != null) {
                            // read profile.isInterestRejected().getValue()
                            profileInterestRejectedGetValue = profileInterestRejected.getValue();
                        }
                        // safeUnbox turns a null value, including a LiveData that has never been
                        // set, into false, so the icon layout starts GONE.
                        profileInterestRejectedGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(profileInterestRejectedGetValue);

                        if ((dirtyFlags & 0x19L) != 0) {
                            if(profileInterestRejectedGetValueBoxed) {
                                    dirtyFlags |= 0x100L;
                                }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
                // Mask 0x1a covers a new profile value, a new view model or a full refresh. Every
                // read is null-guarded, so a missing profile or interest passes null content, null
                // URLs and false to bindContent and bindUrls.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (profile != null) {
                            // read profile.profileLiveData
                            profileProfileLiveData = profile.profileLiveData;
                        }
                        // Registers slot 1 on profileLiveData, so only value changes there reach
                        // onProfileChanged.
                        updateLiveDataRegistration(1, profileProfileLiveData);

                        if (profileProfileLiveData != null) {
                            // read profile.profileLiveData.getValue()
                            profileInfo = profileProfileLiveData.getValue();
                        }

                        if (profileInfo != null) {
                            // read profile.profileLiveData.getValue().interest
                            profileInfoDetail = profileInfo.interest;
                            // read profile.profileLiveData.getValue().isSelf()
                            profileInfoIsPicPublic = profileInfo.isSelf();
                        }

                        if (profileInfoDetail != null) {
                            // read profile.profileLiveData.getValue().interest.urls
                            profileInfoDetailPicUrls = profileInfoDetail.urls;
                            // read profile.profileLiveData.getValue().interest.text
                            profileInfoDetailContent = profileInfoDetail.text;
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (profile != null) {
                            // read profile.hasInterestContent()
                            profileHasInterestContent = profile.hasInterestContent();
                        }
                        // Moves slot 2 to the current has-content LiveData, or clears the slot
                        // when no view model is set.
                        updateLiveDataRegistration(2, profileHasInterestContent);

                        if (profileHasInterestContent != null) {
                            // read profile.hasInterestContent().getValue()
                            profileHasInterestContentGetValue = profileHasInterestContent.getValue();
                        }
                        profileHasInterestContentGetValueBoxed = androidx.databinding.ViewDataBinding.safeUnbox(profileHasInterestContentGetValue);

                        if ((dirtyFlags & 0x1cL) != 0) {
                            if(profileHasInterestContentGetValueBoxed) {
                                    dirtyFlags |= 0x40L;
                                }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // profileInterestRejectedIsEnabled holds a visibility: VISIBLE when rejected, GONE
                // otherwise.
                profileInterestRejectedIsEnabled = ((profileInterestRejectedGetValueBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // titleView and picLayout share this visibility, so a false or missing has-content
                // value hides both.
                profileHasInterestContentViewGONEViewVISIBLE = ((profileHasInterestContentGetValueBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.iconLayout.setVisibility(profileInterestRejectedIsEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.titleView.setVisibility(profileHasInterestContentViewGONEViewVISIBLE);
            this.picLayout.setVisibility(profileHasInterestContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // bindContent gets the interest text and bindUrls gets the interest's URL list; either
            // may be null.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindContent(this.picLayout, profileInfoDetailContent);
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindUrls(this.picLayout, profileInfoDetailPicUrls, (java.lang.Boolean) profileInfoIsPicPublic);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Applies the fixed value 302 only on a full refresh, since nothing else sets
                // 0x10.
                com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindFlag(this.picLayout, java.lang.Integer.valueOf(302));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 reruns bindHolder for a new view model or a full refresh, but not for any
            // LiveData change.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindHolder(this.picLayout, profile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
