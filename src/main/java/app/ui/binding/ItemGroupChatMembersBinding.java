/*
 * Binds the item_group_chat_members layout to a PartyMemberAdapter.MemberItem and exposes two
 * circular avatar views, a name text and two image views as typed fields. The item type is written
 * fully qualified throughout rather than imported. Callers get the binding through inflate or bind
 * and supply the item through setData. The concrete subclass implements setData and stores the
 * item in data for getData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class ItemGroupChatMembersBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final CircleNeoImageView secondAvatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView levelImage;

  @Bindable
  protected com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem data;

  /**
   * Assigns the five views once. They are final, so each binding instance refers to one inflated
   * item hierarchy for its whole life.
   */
  protected ItemGroupChatMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleNeoImageView avatarImage, CircleNeoImageView secondAvatarImage, TextView nameText,
      ImageView badgeImage, ImageView levelImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.secondAvatarImage = secondAvatarImage;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.levelImage = levelImage;
  }

  public abstract void setData(
      @Nullable com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem data);

  @Nullable
  public com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem getData(
      ) {
    return data;
  }

  @NonNull
  public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupChatMembersBinding>inflateInternal(inflater, R.layout.item_group_chat_members, null, false, component);
  }

  @NonNull
  public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupChatMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the item root take its layout parameters
    // from that parent without being added to it.
    return ViewDataBinding.<ItemGroupChatMembersBinding>inflateInternal(inflater, R.layout.item_group_chat_members, root, attachToRoot, component);
  }

  public static ItemGroupChatMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupChatMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupChatMembersBinding)bind(component, view, R.layout.item_group_chat_members);
  }
}
