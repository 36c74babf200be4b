/*
 * Binds an about-me view model to a container and a vertical picture layout. Profile-info LiveData
 * (slot 0, bit 0x1) supplies the about-me text, picture urls and a self flag. Review-tip-visible
 * LiveData (slot 1, bit 0x2) shows or hides both views. Bit 0x4 marks a new model and 0x8 the
 * initial pass. setProfile or a LiveData change sets bits, and executeBindings reads only the
 * affected sources before calling VerticalPicLayout's static binders.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.AboutMeViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

import java.util.List;

public class PersonalAboutmeNotmeBindingImpl extends PersonalAboutmeNotmeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title text has an id but no expressions, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.personal_sign_title_notme, 2);
    }


    private long mDirtyFlags = -1L;

    public PersonalAboutmeNotmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the container at 0, the picture layout at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask used in executeBindings (0xd, 0xe, 0xc and 0x8) contains 0x8, so this
            // single bit makes every block run.
            mDirtyFlags = 0x0008L;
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
        // Only id 46 sets the profile; a wrong object type fails the cast.
        if (46 == variableId) {
            setProfile((AboutMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable AboutMeViewModel Profile) {
        this.profile = Profile;
        synchronized (this) {
            // 0x4 appears in the 0xd, 0xe and 0xc masks, so a new model re-reads both LiveData
            // sources and rebinds the holder, but does not repeat the 301 flag.
            mDirtyFlags |= 0x0004L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the profile info and slot 1 the review-tip flag, matching the indices given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeProfileObservable((androidx.lifecycle.LiveData<CustomProfileInfo>) object, fieldId);
            case 1:
                return onChangeEnabledObservable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileObservable(androidx.lifecycle.LiveData<CustomProfileInfo> ProfileObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0001L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabledObservable(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during binding
        // schedule a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutMeViewModel profile = this.profile;
        List<CustomProfileInfo.UrlStatus> profileProfileInfoUUserInfoManifestPics = null;
        java.lang.String profileProfileInfoUUserInfoMyself = null;
        boolean profileProfileInfoRequest = false;
        java.lang.Boolean profileReviewTipVisibleJavaLangBoolean = null;
        boolean profileReviewTipVisibleJavaLangBooleanFalse1 = false;
        int profileReviewTipVisibleJavaLangBooleanFalseViewGONEViewVISIBLE = 0;

        // 0xf is any of the four bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x000fL) != 0) {
            // 0xd is the profile-info bit 0x1 plus a new model 0x4 plus the initial pass 0x8.
            if ((dirtyFlags & 0x000dL) != 0) {
                LiveData<CustomProfileInfo> profileProfileInfo = null;
                CustomProfileInfo profileProfileInfoGetValue = null;
                CustomProfileInfo.CustomProfileDetail profileProfileInfoUUserInfo = null;
                // read profile != null
                if (profile != null) {
                    // read profile.profileInfo
                    profileProfileInfo = profile.profileInfo;
                }
                updateLiveDataRegistration(0, profileProfileInfo);

                if (profileProfileInfo != null) {
                    // read profile.profileInfo.getValue()
                    profileProfileInfoGetValue = profileProfileInfo.getValue();
                }

                // A null profile value leaves the self flag false and aboutMe null.
                if (profileProfileInfoGetValue != null) {
                    // read profile.profileInfo.getValue().isSelf()
                    profileProfileInfoRequest = profileProfileInfoGetValue.isSelf();
                    // read profile.profileInfo.getValue().aboutMe
                    profileProfileInfoUUserInfo = profileProfileInfoGetValue.aboutMe;
                }

                // Without aboutMe, the urls and text stay null and are passed to the layout as
                // null.
                if ((profileProfileInfoUUserInfo) != (null)) {
                    // read profile.profileInfo.getValue().aboutMe.urls
                    profileProfileInfoUUserInfoManifestPics = profileProfileInfoUUserInfo.urls;
                    // read profile.profileInfo.getValue().aboutMe.text
                    profileProfileInfoUUserInfoMyself = profileProfileInfoUUserInfo.text;
                }
            }
            // 0xe is the review-tip bit 0x2 plus 0x4 and 0x8.
            if ((dirtyFlags & 0x000eL) != 0) {
                LiveData<java.lang.Boolean> profileReviewTipVisible = null;
                if (profile != null) {
                    // read profile.reviewTipVisible
                    profileReviewTipVisible = profile.getReviewTipVisible();
                }
                updateLiveDataRegistration(1, profileReviewTipVisible);

                if (profileReviewTipVisible != null) {
                    // read profile.reviewTipVisible.getValue()
                    profileReviewTipVisibleJavaLangBoolean = profileReviewTipVisible.getValue();
                }


                // read ViewDataBinding.safeUnbox(profile.reviewTipVisible.getValue())
                profileReviewTipVisibleJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(profileReviewTipVisibleJavaLangBoolean);
                if ((dirtyFlags & 0x000eL) != 0) {
                    if (profileReviewTipVisibleJavaLangBooleanFalse1) {
                        dirtyFlags |= 0x0020L;
                    } else {
                        dirtyFlags |= 0x0010L;
                    }
                }


                // read ViewDataBinding.safeUnbox(profile.reviewTipVisible.getValue()) ? View.VISIBLE : View.GONE
                profileReviewTipVisibleJavaLangBooleanFalseViewGONEViewVISIBLE = ((profileReviewTipVisibleJavaLangBooleanFalse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x000eL) != 0) {
            // The container and the picture layout share one visibility value, so the review tip
            // shows or hides both together.
            this.container.setVisibility(profileReviewTipVisibleJavaLangBooleanFalseViewGONEViewVISIBLE);
            this.picLayout.setVisibility(profileReviewTipVisibleJavaLangBooleanFalseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x000dL) != 0) {
            // Text, url list and self flag all come from the same profile-info snapshot; the urls
            // are passed to both bindGuest and bindUrls.
            VerticalPicLayout.bindContent(this.picLayout, profileProfileInfoUUserInfoMyself);
            VerticalPicLayout.bindGuest(this.picLayout, profileProfileInfoUUserInfoManifestPics);
            VerticalPicLayout.bindUrls(this.picLayout, profileProfileInfoUUserInfoManifestPics, profileProfileInfoRequest);
        }
        if ((dirtyFlags & 0x0008L) != 0) {
            // The constant 301 is applied only on the initial pass; model and LiveData changes
            // never resend it.
            VerticalPicLayout.bindFlag(this.picLayout, 301);
        }
        if ((dirtyFlags & 0x000cL) != 0) {
            // The holder receives the view model itself, so it is rebound on a new model or on the
            // initial pass but not on LiveData changes.
            VerticalPicLayout.bindHolder(this.picLayout, profile);
        }
    }

    private PersonalAboutmeNotmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots. The container is bindings[0], the root view, so no separate root
        // field is kept.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (VerticalPicLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.picLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
