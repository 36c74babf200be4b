/*
 * Abstract binding for item_group_chat_members. It holds five views from that layout, together
 * with a nullable PartyMemberCard.MemberItem variable: the chatUserAvatar and chatUserDeleteBtn
 * CircleNeoImageViews, the chatUserName TextView, and the groupCreater and interested ImageViews.
 * A subclass supplies the views and implements setUser. The static overloads inflate or bind the
 * layout and cast the result to this type.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.party.party_profile.view.PartyMemberCard;

public abstract class ItemGroupChatMembersBinding extends ViewDataBinding {
    @NonNull
    public final CircleNeoImageView chatUserAvatar;
    @NonNull
    public final CircleNeoImageView chatUserDeleteBtn;
    @NonNull
    public final TextView chatUserName;
    @NonNull
    public final ImageView groupCreater;
    @NonNull
    public final ImageView interested;
    /**
     * The bound member, set through the subclass's setUser and read back by getUser. It is null
     * until set.
     */
    @Bindable
    protected PartyMemberCard.MemberItem mUser;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * Each view argument lands in the matching public field.
     */
    protected ItemGroupChatMembersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CircleNeoImageView chatUserAvatar, CircleNeoImageView chatUserDeleteBtn, TextView chatUserName, ImageView groupCreater, ImageView interested) {
        super(bindingComponent, root, localFieldCount);
        this.chatUserAvatar = chatUserAvatar;
        this.chatUserDeleteBtn = chatUserDeleteBtn;
        this.chatUserName = chatUserName;
        this.groupCreater = groupCreater;
        this.interested = interested;
    }

    /**
     * Abstract, so the subclass controls whether a new member triggers a rebind.
     */
    public abstract void setUser(@Nullable PartyMemberCard.MemberItem memberItem);

    @Nullable
    public PartyMemberCard.MemberItem getUser() {
        return this.mUser;
    }

    /**
     * Fills in the default DataBindingComponent and forwards to the four-argument overload.
     */
    @NonNull
    public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root.
     */
    @NonNull
    public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupChatMembersBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_chat_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so the result has no parent.
     */
    @NonNull
    public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupChatMembersBinding) DataBindingUtil.inflate(inflater, R.layout.item_group_chat_members, null, false, bindingComponent);
    }

    public static ItemGroupChatMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from item_group_chat_members.
     */
    public static ItemGroupChatMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupChatMembersBinding) bind(bindingComponent, view, R.layout.item_group_chat_members);
    }
}
