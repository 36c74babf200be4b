/*
 * Binding base for party_pick_member_head_item, holding its avatar, container and name views and
 * no variables. Static methods either inflate that layout or bind an existing view of it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class PartyPickMemberHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass hands in views it has already mapped from the layout; this class only keeps them
   * as final public fields.
   */
  protected PartyPickMemberHeadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatar, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument inflate fills in the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when given; with attachToRoot false the parent supplies only layout
    // parameters.
    return ViewDataBinding.<PartyPickMemberHeadItemBinding>inflateInternal(inflater, R.layout.party_pick_member_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartyPickMemberHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, leaving the caller to place the returned root view.
    return ViewDataBinding.<PartyPickMemberHeadItemBinding>inflateInternal(inflater, R.layout.party_pick_member_head_item, null, false, component);
  }

  public static PartyPickMemberHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyPickMemberHeadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of this layout; the cast expects this binding type.
    return (PartyPickMemberHeadItemBinding)bind(component, view, R.layout.party_pick_member_head_item);
  }
}
