/*
 * Binds a conversation row, showing the current user's name and avatar from the UserEntity held in
 * the view model's mUserInfo LiveData. setUserViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the view model, re-registers the
 * LiveData at observed slot 0, and writes the name and the avatar URI. The bits are 0x1 for a
 * LiveData change, 0x2 for a new view model and 0x4 for invalidateAll, and every access to them is
 * guarded by synchronized(this).
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.ui.chatui.BindingVariables;
import com.tencent.lovelyvoice.R;

public class ImListItemConversationBindingImpl extends ImListItemConversationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the id-bearing views that carry no binding expression. Slots 1 and 2 (avatar,
        // name) are bound views located through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendError, 3);
        sViewsWithIds.put(R.id.draft_head, 4);
        sViewsWithIds.put(R.id.last_message, 5);
        sViewsWithIds.put(R.id.message_time, 6);
        sViewsWithIds.put(R.id.unread_num, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags;

    public ImListItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImListItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for mUserInfo.
        super(bindingComponent, root, 1
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4 and discards other bits; the 0x7 checks in executeBindings still
                // treat this as dirty.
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
        // Only the userViewModel id is accepted; other ids return false.
        if (BindingVariables.userViewModel == variableId) {
            setUserViewModel((com.tencent.melonteam.ui.chatui.conversationlist.ConversationListModels.CurrentUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.tencent.melonteam.ui.chatui.conversationlist.ConversationListModels.CurrentUserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // Marks the new-view-model bit, so the later executeBindings sees 0x2 & 0x7 as nonzero
            // and rereads everything; notifyPropertyChanged informs listeners of userViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, so its change callbacks
                // arrive here.
                return onChangeUserViewModelMUserInfo((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelMUserInfo(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> UserViewModelMUserInfo, int fieldId) {
        // Only a change reported with the _all id sets 0x1 and returns true, which leads to a
        // rebind; any other id returns false and is ignored.
        if (fieldId == BindingVariables._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.melonteam.ui.chatui.conversationlist.ConversationListModels.CurrentUserViewModel userViewModel = mUserViewModel;
        java.lang.String userViewModelGetUserInfoName = null;
        java.lang.String userViewModelGetUserInfoAvatar = null;
        com.tencent.melonteam.framework.userframework.model.db.UserEntity userViewModelMUserInfoGetValue = null;
        LiveData<UserEntity> userViewModelMUserInfo = null;

        // Any of the three bits can change the output, so any of them reruns the whole read chain.
        // For example, after setUserViewModel only 0x2 is set, and 0x2 & 0x7 = 0x2 passes.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userViewModel != null) {
                    // read userViewModel.mUserInfo
                    userViewModelMUserInfo = userViewModel.mUserInfo;
                }
                // Runs even when the LiveData is null. The slot-0 registration then moves to the
                // new LiveData or, for null, stops observing, so an old view model's user info no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, userViewModelMUserInfo);


                // A null view model, a null LiveData or a LiveData with no value all leave name
                // and avatar null.
                if (userViewModelMUserInfo != null) {
                    // read userViewModel.mUserInfo.getValue()
                    userViewModelMUserInfoGetValue = userViewModelMUserInfo.getValue();
                }


                if (userViewModelMUserInfoGetValue != null) {
                    // read userViewModel.mUserInfo.getValue().getName()
                    userViewModelGetUserInfoName = userViewModelMUserInfoGetValue.getName();
                    // read userViewModel.mUserInfo.getValue().getAvatar()
                    userViewModelGetUserInfoAvatar = userViewModelMUserInfoGetValue.getAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The views are written with whatever was read, so a missing user gives null text and
            // a null image URI.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatar, userViewModelGetUserInfoAvatar);
            TextViewBindingAdapter.setText(this.name, userViewModelGetUserInfoName);
        }
    }
}
