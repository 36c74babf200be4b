/*
 * Gives typed access to the chat_group_member_item layout, whose only referenced view is a
 * CircleNeoImageView avatar. There are no bindable variables, so callers fill the avatar
 * themselves after creating the binding through one of the inflate or bind factories.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class ChatGroupMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarImage;

  protected ChatGroupMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleNeoImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static ChatGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the inflated tree, and with attachToRoot true the tree
    // is also added to it, as LayoutInflater does. The default binding component is filled in
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupMemberItemBinding>inflateInternal(inflater, R.layout.chat_group_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes stay
    // unresolved until the caller adds the view to a parent.
    return ViewDataBinding.<ChatGroupMemberItemBinding>inflateInternal(inflater, R.layout.chat_group_member_item, null, false, component);
  }

  public static ChatGroupMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it for callers.
    return (ChatGroupMemberItemBinding)bind(component, view, R.layout.chat_group_member_item);
  }
}
