/*
 * Binds a profile header layout to a PersonalProfileViewModel, filling the nickname, the avatar
 * and two columns that are shown only for VIP users, and wiring three click targets.
 * executeBindings registers the model's userInfo LiveData under local id 0, so user changes come
 * back through onUserLiveDataChanged and trigger another pass. Clicks on the avatar and the two
 * columns go through ClickListener instances with source ids 1, 2 and 3 into
 * _internalCallbackOnClick. That method forwards each click to its handler on the model set at
 * click time.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;

public class PersonMasonryGiftLayoutBindingImpl extends PersonMasonryGiftLayoutBinding implements app.binding.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 and 6 are found by id, and slots 0 to 4 are the tagged bound views, so the array
        // has 7 entries.
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.charm, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PersonMasonryGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonMasonryGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local id, used for the userInfo LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.infoContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.leftColumn.setTag(null);
        this.nameText.setTag(null);
        this.rightColumn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.binding.listener.ClickListener(this, 3);
        mCallback1 = new app.binding.listener.ClickListener(this, 1);
        mCallback2 = new app.binding.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners, and it also lies in mask
                // 0x7, so the constructor's call both binds data and wires the clicks.
                mDirtyFlags = 0x4L;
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
        // 46 is the generated id of the profile variable; other ids return false.
        if (46 == variableId) {
            setProfile((com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7 but not 0x4, so a new profile refreshes the text, avatar and
            // visibility without re-attaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserLiveDataChanged((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onUserLiveDataChanged(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> UserLiveData, int fieldId) {
        // A new LiveData value arrives with field id 0 and sets 0x1, which refreshes the name,
        // avatar and column visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during the pass set
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel profile = this.mProfile;
        java.lang.String userInfoGetValueGetSignature = null;
        int userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVipJavaLangObjectNullInt = 0;
        com.tencent.melonteam.framework.userframework.model.db.UserEntity userInfoGetValue = null;
        java.lang.Boolean userInfoGetValueIsVip = null;
        java.lang.String userInfoGetValueGetNickname = null;
        boolean userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVip = false;
        androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> userInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (profile != null) {
                    // read profile.userInfo
                    userInfo = profile.userInfo;
                }

            // Re-points local id 0 at the current LiveData, or drops the registration when profile
            // or its userInfo is null.
            updateLiveDataRegistration(0, userInfo);


                if (userInfo != null) {
                    // read profile.userInfo.getValue()
                    userInfoGetValue = userInfo.getValue();
                }


                // A missing profile, LiveData or value leaves all three reads null.
                if (userInfoGetValue != null) {
                    // read profile.userInfo.getValue().getSignature()
                    userInfoGetValueGetSignature = userInfoGetValue.getSignature();
                    // read profile.userInfo.getValue().getNickname()
                    userInfoGetValueGetNickname = userInfoGetValue.getNickname();
                    // read profile.userInfo.getValue().isVip()
                    userInfoGetValueIsVip = userInfoGetValue.isVip();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(profile.userInfo.getValue().isVip())
                userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVip = androidx.databinding.ViewDataBinding.safeUnbox(userInfoGetValueIsVip);
            if((dirtyFlags & 0x7L) != 0) {
                if(userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(profile.userInfo.getValue().isVip()) ? View.VISIBLE : View.GONE
                userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVipJavaLangObjectNullInt = ((userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVip) ? (View.VISIBLE) : (View.GONE));

        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoGetValueGetNickname);
                // The avatar is set by the static PersonalProfileViewModel.setAvatarUrl from the
                // user's signature field.
                com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel.setAvatarUrl(this.avatarImage, userInfoGetValueGetSignature);
                // Both columns share one visibility: isVip true gives VISIBLE to both, while
                // false, or a null isVip that safeUnbox turns into false, gives GONE to both.
                this.leftColumn.setVisibility(userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVipJavaLangObjectNullInt);
                this.rightColumn.setVisibility(userInfoGetValueIsVipSafeUnboxProfileUserInfoGetValueIsVipJavaLangObjectNullInt);
        }
        // The listeners read this.mProfile at click time, so they are bound once and still follow
        // later setProfile calls.
        if ((dirtyFlags & 0x4L) != 0) {

                this.avatarImage.setOnClickListener(mCallback1);
                this.leftColumn.setOnClickListener(mCallback2);
                this.rightColumn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // profile
        com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel profile = this.mProfile;
        // profile != null
        boolean profileJavaLangObjectNull = false;



        // A click with no profile set is ignored for every source id.
        profileJavaLangObjectNull = (profile) != (null);
        switch(sourceId) {
            // Source 3 is the right column.
            case 3: {

                if (profileJavaLangObjectNull) {




                    profile.onIncomeClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is the avatar.
            case 1: {

                if (profileJavaLangObjectNull) {




                    profile.onAvatarClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the left column.
            case 2: {

                if (profileJavaLangObjectNull) {




                    profile.onRechargeClick(callbackArg_0);
                }
                break;
            }
            // The constructor creates no other source ids, so this branch does nothing.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile.userInfo
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
