/*
 * Holds typed references to the nine views of the group_list_item layout, among them two round
 * buttons, several icons and a name text, and carries a bindable ChatConversation. The inflate
 * overloads create a row and bind wraps an existing one; both pass R.layout.group_list_item to the
 * data binding library. The constructor fills each final field once, so a row binding keeps the
 * same views while it is reused for different conversations.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.framework.chat.model.ChatConversation;

public abstract class GroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout itemLayout;

  @NonNull
  public final NeoImageView avatar;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIRoundButton secondaryButton;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Declared as a ChatConversation, not a view-model class, so whatever the layout shows is read
   * straight from the conversation object; it stays null until a subclass assigns it.
   */
  @Bindable
  protected ChatConversation viewModel;

  /**
   * Views arrive in field order; the component, root and local field count go to ViewDataBinding
   * before any field is set.
   */
  protected GroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout itemLayout, NeoImageView avatar, QMUIRoundButton actionButton,
      TextView nameText, QMUIRoundButton secondaryButton, RelativeLayout badgeLayout,
      ImageView iconView, ImageView statusIcon, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.avatar = avatar;
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.secondaryButton = secondaryButton;
    this.badgeLayout = badgeLayout;
    this.iconView = iconView;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
  }

  /**
   * Abstract: storing the conversation and applying it to the row is left to the concrete
   * subclass; null is allowed.
   */
  public abstract void setViewModel(@Nullable ChatConversation viewModel);

  @Nullable
  public ChatConversation getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, as list rows usually need, root supplies
   * layout parameters and the row stays detached.
   */
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupListItemBinding>inflateInternal(inflater, R.layout.group_list_item, null, false, component);
  }

  /**
   * Rebinds views already inflated from group_list_item without inflating again, using the default
   * component.
   */
  public static GroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupListItemBinding)bind(component, view, R.layout.group_list_item);
  }
}
