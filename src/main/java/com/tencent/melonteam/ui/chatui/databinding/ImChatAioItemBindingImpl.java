/*
 * Binds the chat item layout. mapBindings collects 21 views, with the root LinearLayout in slot 0
 * and one slot for each of the twenty ids in sViewsWithIds. The private constructor passes twenty
 * of those slots to the parent's named fields and keeps the root privately as mboundView0.
 * setVariable routes BindingVariables.data to setData, which stores the ChatMessage. mDirtyFlags
 * is read and cleared under this object's lock, and no view here is updated from the stored
 * message.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.framework.chat.model.ChatMessage;
import com.tencent.melonteam.ui.chatui.BindingVariables;
import com.tencent.lovelyvoice.R;

public class ImChatAioItemBindingImpl extends ImChatAioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to a slot. For example, R.id.avatar_interest_icon maps to 6, so bindings[6]
     * becomes avatarInterestIcon, and R.id.customMessage maps to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.systemMessage, 1);
        sViewsWithIds.put(R.id.leftPanel, 2);
        sViewsWithIds.put(R.id.leftAvatarLayout, 3);
        sViewsWithIds.put(R.id.leftAvatar, 4);
        sViewsWithIds.put(R.id.leftAvatarVIcon, 5);
        sViewsWithIds.put(R.id.avatar_interest_icon, 6);
        sViewsWithIds.put(R.id.leftNickName, 7);
        sViewsWithIds.put(R.id.leftCreater, 8);
        sViewsWithIds.put(R.id.leftMessage, 9);
        sViewsWithIds.put(R.id.rightPanel, 10);
        sViewsWithIds.put(R.id.rightNickName, 11);
        sViewsWithIds.put(R.id.rightCreater, 12);
        sViewsWithIds.put(R.id.sendStatus, 13);
        sViewsWithIds.put(R.id.sending, 14);
        sViewsWithIds.put(R.id.sendError, 15);
        sViewsWithIds.put(R.id.rightMessage, 16);
        sViewsWithIds.put(R.id.rightAvatarLayout, 17);
        sViewsWithIds.put(R.id.rightAvatar, 18);
        sViewsWithIds.put(R.id.rightAvatarVIcon, 19);
        sViewsWithIds.put(R.id.customMessage, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 21 slots are the root plus twenty mapped ids. The highest index, 20, must fit inside the
     * array that mapBindings fills.
     */
    public ImChatAioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ImChatAioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, customMessage is the
        // second argument but comes from bindings[20], and systemMessage is last but comes from
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[20]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no public field, so it is kept here. Its lookup tag is cleared before
        // setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.data == variableId) {
            setData((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChatMessage Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
}
