/*
 * Exposes the twenty named views of the im_chat_aio_item layout and one binding variable, a
 * ChatMessage held in mData. Most of the views form two mirrored groups, each with an avatar
 * inside a FrameLayout, an icon, a nickname, a creater icon and a message container. A send status
 * group, a system message TextView and a custom message container complete the set. setData is
 * abstract, so storing the message is left to the subclass, and getData reads the field back. The
 * static inflate and bind overloads resolve the layout through DataBindingUtil and
 * ViewDataBinding.bind, using the default component when none is given.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.chat.model.ChatMessage;
import com.tencent.lovelyvoice.R;

/**
 * Callers set the ChatMessage through setData, or through setVariable with the data id, and read
 * it with getData.
 */
public abstract class ImChatAioItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarInterestIcon;
    /**
     * Container separate from both side groups; it sits in the last mapped slot.
     */
    @NonNull
    public final QMUIRelativeLayout customMessage;
    /**
     * Start of the left group, which consists of leftAvatar, leftAvatarLayout, leftAvatarVIcon,
     * leftCreater, leftMessage, leftNickName and leftPanel. Each one has a right-side counterpart
     * below.
     */
    @NonNull
    public final CircleNeoImageView leftAvatar;
    @NonNull
    public final FrameLayout leftAvatarLayout;
    @NonNull
    public final ImageView leftAvatarVIcon;
    @NonNull
    public final ImageView leftCreater;
    @NonNull
    public final QMUIRelativeLayout leftMessage;
    @NonNull
    public final TextView leftNickName;
    @NonNull
    public final RelativeLayout leftPanel;
    /**
     * Right-side counterpart of leftAvatar; the right group mirrors the left field for field.
     */
    @NonNull
    public final CircleNeoImageView rightAvatar;
    @NonNull
    public final FrameLayout rightAvatarLayout;
    @NonNull
    public final ImageView rightAvatarVIcon;
    @NonNull
    public final ImageView rightCreater;
    @NonNull
    public final QMUIRelativeLayout rightMessage;
    @NonNull
    public final TextView rightNickName;
    @NonNull
    public final RelativeLayout rightPanel;
    /**
     * sendError, sendStatus and sending belong only to the right side and have no left
     * counterparts.
     */
    @NonNull
    public final ImageView sendError;
    @NonNull
    public final RelativeLayout sendStatus;
    @NonNull
    public final ProgressBar sending;
    /**
     * Standalone TextView taken from binding slot 1.
     */
    @NonNull
    public final TextView systemMessage;
    // variables
    @Bindable
    protected ChatMessage mData;
    /**
     * Twenty views arrive in alphabetical parameter order, not slot order, so each argument the
     * subclass passes has to match its parameter by name. Several parameters share a type, so a
     * mismatch would still compile.
     */
    protected ImChatAioItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarInterestIcon
        , QMUIRelativeLayout customMessage
        , CircleNeoImageView leftAvatar
        , FrameLayout leftAvatarLayout
        , ImageView leftAvatarVIcon
        , ImageView leftCreater
        , QMUIRelativeLayout leftMessage
        , TextView leftNickName
        , RelativeLayout leftPanel
        , CircleNeoImageView rightAvatar
        , FrameLayout rightAvatarLayout
        , ImageView rightAvatarVIcon
        , ImageView rightCreater
        , QMUIRelativeLayout rightMessage
        , TextView rightNickName
        , RelativeLayout rightPanel
        , ImageView sendError
        , RelativeLayout sendStatus
        , ProgressBar sending
        , TextView systemMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarInterestIcon = avatarInterestIcon;
        this.customMessage = customMessage;
        this.leftAvatar = leftAvatar;
        this.leftAvatarLayout = leftAvatarLayout;
        this.leftAvatarVIcon = leftAvatarVIcon;
        this.leftCreater = leftCreater;
        this.leftMessage = leftMessage;
        this.leftNickName = leftNickName;
        this.leftPanel = leftPanel;
        this.rightAvatar = rightAvatar;
        this.rightAvatarLayout = rightAvatarLayout;
        this.rightAvatarVIcon = rightAvatarVIcon;
        this.rightCreater = rightCreater;
        this.rightMessage = rightMessage;
        this.rightNickName = rightNickName;
        this.rightPanel = rightPanel;
        this.sendError = sendError;
        this.sendStatus = sendStatus;
        this.sending = sending;
        this.systemMessage = systemMessage;
    }

    //getters and setters for variables
    public abstract void setData(@Nullable ChatMessage data);
    /**
     * Returns the message last stored by setData, or null if setData has not been called.
     */
    @Nullable
    public ChatMessage getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImChatAioItemBinding) DataBindingUtil.<ImChatAioItemBinding>inflate(inflater, R.layout.im_chat_aio_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, leaving the caller to add the root view.
     */
    @NonNull
    public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImChatAioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ImChatAioItemBinding) DataBindingUtil.<ImChatAioItemBinding>inflate(inflater, R.layout.im_chat_aio_item, null, false, bindingComponent);
    }

    /**
     * Returns the binding already attached to the view if there is one. The view must be the root
     * of an im_chat_aio_item layout.
     */
    public static ImChatAioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImChatAioItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ImChatAioItemBinding)bind(bindingComponent, view, R.layout.im_chat_aio_item);
    }
}
