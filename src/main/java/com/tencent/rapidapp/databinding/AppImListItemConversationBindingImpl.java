/*
 * Binds one conversation list row to a ConversationUserViewModel. It shows the user's avatar and
 * name from the model's userInfo LiveData and toggles an icon's visibility from its profileInfo
 * LiveData. Setting the view model, or either LiveData emitting, marks bits in mDirtyFlags and
 * requests a rebind; executeBindings later takes those bits and refreshes only the views they
 * affect. Both LiveData objects are observed through registration slots 0 and 1, which are
 * re-pointed on every pass that touches them. Flag reads and writes happen under the instance
 * lock.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.utils.UrlUtils;
import com.tencent.melonteam.framework.customprofileinfo.model.db.ProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.business.chat.viewmodel.ConversationUserViewModel;

public class AppImListItemConversationBindingImpl extends AppImListItemConversationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each mapped to its slot in the bindings
        // array; slots 0 to 3 hold the root and the bound views, which are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendError, 4);
        sViewsWithIds.put(R.id.draft_head, 5);
        sViewsWithIds.put(R.id.last_message, 6);
        sViewsWithIds.put(R.id.message_time, 7);
        sViewsWithIds.put(R.id.unread_num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AppImListItemConversationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three bound views and the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppImListItemConversationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observable slots, one each for the profileInfo and userInfo
        // LiveData.
        super(bindingComponent, root, 2
            , (com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            );
        // The binding tags have served their purpose once the views are found, so they are
        // cleared.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view; this replaces the all-ones
        // starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks that executeBindings tests, 0xd and 0xe, so a full
                // invalidation refreshes the avatar, the name and the icon visibility.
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
        // Id 1 is the userViewModel variable; any other id returns false so the caller can tell it
        // was not handled.
        if (1 == variableId) {
            setUserViewModel((ConversationUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ConversationUserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new view model redoes both halves of
            // executeBindings and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelMProfileInfo((android.arch.lifecycle.LiveData<ProfileInfo>) object, fieldId);
            case 1 :
                return onChangeUserViewModelMUserInfo((android.arch.lifecycle.LiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelMProfileInfo(android.arch.lifecycle.LiveData<ProfileInfo> UserViewModelMProfileInfo, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in 0xd but not in 0xe, so a profile update only recomputes the
                    // icon visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelMUserInfo(android.arch.lifecycle.LiveData<UserInfo> UserViewModelMUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xd, so a user update only refreshes the avatar
                    // and name.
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
            // Copying and clearing under the lock means a change arriving while views are being
            // set adds fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userViewModelMProfileInfoMCenterVisible = 0;
        android.arch.lifecycle.LiveData<ProfileInfo> userViewModelMProfileInfo = null;
        UserInfo userViewModelMUserInfoJavaLangObjectNull = null;
        java.lang.String userViewModelMUserInfoGetAvatarUrlName = null;
        ProfileInfo userViewModelMProfileInfoJavaLangObjectNull = null;
        android.arch.lifecycle.LiveData<UserInfo> userViewModelMUserInfo = null;
        ConversationUserViewModel userViewModel = mUserViewModel;
        java.lang.String userViewModelMUserInfoGetAvatarUrl = null;
        boolean userViewModelMProfileInfoJavaLangObjectNullMIsVisible = false;
        java.lang.String userViewModelMUserInfoName = null;

        // 0xf covers the four input bits; with none of them set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.profileInfo
                        userViewModelMProfileInfo = userViewModel.profileInfo;
                    }
                    // This runs even when the view model is null: registering null in slot 0 drops
                    // any earlier observer, so a replaced model no longer triggers rebinds.
                    updateLiveDataRegistration(0, userViewModelMProfileInfo);


                    if (userViewModelMProfileInfo != null) {
                        // read userViewModel.profileInfo.getValue()
                        userViewModelMProfileInfoJavaLangObjectNull = userViewModelMProfileInfo.getValue();
                    }


                    // A missing profile value leaves the flag false, so the icon ends up INVISIBLE
                    // and still takes its layout space.
                    if (userViewModelMProfileInfoJavaLangObjectNull != null) {
                        // read userViewModel.profileInfo.getValue().isVisible()
                        userViewModelMProfileInfoJavaLangObjectNullMIsVisible = userViewModelMProfileInfoJavaLangObjectNull.isVisible();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(userViewModelMProfileInfoJavaLangObjectNullMIsVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read userViewModel.profileInfo.getValue().isVisible() ? View.VISIBLE : View.INVISIBLE
                    userViewModelMProfileInfoMCenterVisible = ((userViewModelMProfileInfoJavaLangObjectNullMIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (userViewModel != null) {
                        // read userViewModel.userInfo
                        userViewModelMUserInfo = userViewModel.userInfo;
                    }
                    // Same re-registration as slot 0, here for userInfo.
                    updateLiveDataRegistration(1, userViewModelMUserInfo);


                    if (userViewModelMUserInfo != null) {
                        // read userViewModel.userInfo.getValue()
                        userViewModelMUserInfoJavaLangObjectNull = userViewModelMUserInfo.getValue();
                    }


                    // With no user value, the name and avatar URL stay null and the views are set
                    // from those nulls.
                    if (userViewModelMUserInfoJavaLangObjectNull != null) {
                        // read userViewModel.userInfo.getValue().getName()
                        userViewModelMUserInfoName = userViewModelMUserInfoJavaLangObjectNull.getName();
                        // read userViewModel.userInfo.getValue().getAvatarUrl()
                        userViewModelMUserInfoGetAvatarUrl = userViewModelMUserInfoJavaLangObjectNull.getAvatarUrl();
                    }


                    // read UrlUtils.resolve(userViewModel.userInfo.getValue().getAvatarUrl())
                    userViewModelMUserInfoGetAvatarUrlName = UrlUtils.resolve(userViewModelMUserInfoGetAvatarUrl);
            }
        }
        // Each view group is written under the same mask that decided whether its values were
        // recomputed, so an unaffected view never receives the default locals.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatar, userViewModelMUserInfoGetAvatarUrlName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userViewModelMUserInfoName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(userViewModelMProfileInfoMCenterVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.profileInfo.getValue()
        flag 1 (0x2L): userViewModel.userInfo.getValue()
        flag 2 (0x4L): userViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): userViewModel.profileInfo.getValue().isVisible() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): userViewModel.profileInfo.getValue().isVisible() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
