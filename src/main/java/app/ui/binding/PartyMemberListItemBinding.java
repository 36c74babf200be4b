/*
 * Abstract binding for the party_member_list_item layout, giving direct access to a circular
 * avatar image and a name TextView; it declares no variables. The static inflate overloads build
 * the layout and the bind overloads wrap an inflated view, each forwarding to ViewDataBinding with
 * the layout id and using DataBindingUtil's default component when none is supplied.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class PartyMemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * Receives both views already located by a concrete subclass; _localFieldCount is passed on
   * unchanged for the base class to size its observer slots.
   */
  protected PartyMemberListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatar, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartyMemberListItemBinding>inflateInternal(inflater, R.layout.party_member_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartyMemberListItemBinding>inflateInternal(inflater, R.layout.party_member_list_item, null, false, component);
  }

  public static PartyMemberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyMemberListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding for view; the cast relies on that binding extending
    // this class.
    return (PartyMemberListItemBinding)bind(component, view, R.layout.party_member_list_item);
  }
}
