/*
 * Drives the about-me section of a profile from a ProfileNullViewModel. Two LiveData values are
 * read from the view model: the custom profile info and the user entity. Observers are registered
 * on both as local fields 0 and 1. Bits in mDirtyFlags record what changed: 0x1 for the profile
 * info LiveData, 0x2 for the user LiveData, 0x4 when a new view model is set, and 0x8 after
 * invalidateAll. On the next pass, executeBindings recomputes only the outputs those bits touch.
 * The profile info decides whether contentText is shown, and the user entity chooses which pair of
 * string resources fills the two text views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;

@SuppressWarnings("unchecked")
public class PersonalAboutmeBindingImpl extends PersonalAboutmeBinding { 
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag are listed with their slot in the
        // bindings array; error_icon lands in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mAboutMe;

    public PersonalAboutmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the root and the views that have tags or listed
        // ids. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalAboutmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData registrations used in executeBindings, local fields 0 and
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the binding tags after mapping leaves the views' tag property free for other
        // use.
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        // This text view is kept only in this class and receives the about-me wording during
        // executeBindings.
        this.mAboutMe = (android.widget.TextView) bindings[2];
        this.mAboutMe.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass so the views are filled once
        // the view model is available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls within both the 0xd and 0xe masks, so
                // the next pass recomputes every output.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts. The field's all-ones start value is replaced by
            // invalidateAll in the constructor, and executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (46 == variableId) {
            setProfile((com.tencent.rapidapp.business.user.profile.ProfileNullViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.tencent.rapidapp.business.user.profile.ProfileNullViewModel Profile) {
        // The new view model is stored before the 0x4 bit is set, so the scheduled pass reads it
        // and re-registers both LiveData observers against it.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile info LiveData and 1 is the user LiveData, the same ids
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onAboutMeChanged((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 1 :
                return onUserInfoChanged((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onAboutMeChanged(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> ProfileAboutMe, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change of the whole value. Returning true asks the base class
            // to rebind; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUserInfoChanged(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> ProfileUserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileAboutMeVISIBLEGONE0 = 0;
        java.lang.String aboutMeWording = null;
        java.lang.String aboutMeEditText = null;
        androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> profileUserInfo = null;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo profileAboutMeGetValue = null;
        com.tencent.melonteam.framework.userframework.model.db.UserEntity profileUserInfoGetValue = null;
        androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> profileAboutMe = null;
        boolean profileAboutMeHasContent = false;
        boolean gender = false;
        com.tencent.rapidapp.business.user.profile.ProfileNullViewModel profile = mProfile;
        java.lang.Integer profileUserInfoAge = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The 0xd mask covers the profile info LiveData, a new view model or a full
                // invalidation, each of which can change contentText's visibility.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (profile != null) {
                            // read Profile.aboutMe
                            profileAboutMe = profile.profile;
                        }
                        // Registers the observer on whichever LiveData the current view model
                        // holds. With a null view model, a null is passed for slot 0.
                        updateLiveDataRegistration(0, profileAboutMe);


                        if (profileAboutMe != null) {
                            // read Profile.aboutMe.getValue()
                            profileAboutMeGetValue = profileAboutMe.getValue();
                        }


                        // hasContent is true only for a non-null, non-empty aboutMe string. For
                        // example, "" or a missing value gives false and "hi" gives true.
                        if (profileAboutMeGetValue != null) {
                            // read Profile.aboutMe.getValue().hasContent()
                            profileAboutMeHasContent = profileAboutMeGetValue.aboutMe != null && !profileAboutMeGetValue.aboutMe.isEmpty();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(profileAboutMeHasContent) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // Maps the flag to visibility: no content hides contentText with GONE, so
                        // it takes no space, while content shows it.
                        profileAboutMeVISIBLEGONE0 = ((profileAboutMeHasContent) ? (View.VISIBLE) : (View.GONE));
                }
                // The 0xe mask covers the user LiveData, a new view model or a full invalidation,
                // each of which can change the two strings.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (profile != null) {
                            // read Profile.userInfo
                            profileUserInfo = profile.userInfo;
                        }
                        updateLiveDataRegistration(1, profileUserInfo);


                        // The user value read here drives the check below. safeUnbox turns a null
                        // entity or null getAge() into 0, and only a value of exactly 1 picks the
                        // male strings. For example, 1 gives the male wording and edit text, while
                        // 0 or 2 gives the female pair.
                        if (profileUserInfo != null) {
                            // read Profile.userInfo.getValue()
                            profileUserInfoGetValue = profileUserInfo.getValue();
                        }


                        // read Profile.userInfo.getValue().age
                        profileUserInfoAge = ((profileUserInfoGetValue != null) ? (profileUserInfoGetValue.getAge()) : (null));


                        // read ((Profile.userInfo.getValue().age) == (1))
                        gender = (androidx.databinding.ViewDataBinding.safeUnbox(profileUserInfoAge)) == (1);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(gender) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read ((Profile.userInfo.getValue().age) == (1)) ? (@string/profile_about_me_male_wording) : (@string/profile_about_me_female_wording)
                        aboutMeWording = ((gender) ? (mAboutMe.getResources().getString(R.string.profile_about_me_male_wording)) : (mAboutMe.getResources().getString(R.string.profile_about_me_female_wording)));
                        // read ((Profile.userInfo.getValue().age) == (1)) ? (@string/profile_about_me_male_edit) : (@string/profile_about_me_female_edit)
                        aboutMeEditText = ((gender) ? (titleText.getResources().getString(R.string.profile_about_me_male_edit)) : (titleText.getResources().getString(R.string.profile_about_me_female_edit)));
                }
        }

        // Text is written only when the 0xe inputs changed, so a pass triggered only by profile
        // info leaves both texts as they were.
        if ((dirtyFlags & 0xeL) != 0) {

            // The edit string goes to titleText and the wording to mAboutMe. Both were resolved
            // from those views' own resources above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, aboutMeEditText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAboutMe, aboutMeWording);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied only under 0xd, the same condition that computed the value, so the default
            // of 0 is never applied on a pass that skipped the computation.
            this.contentText.setVisibility(profileAboutMeVISIBLEGONE0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
