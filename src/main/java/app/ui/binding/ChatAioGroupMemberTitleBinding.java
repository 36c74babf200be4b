/*
 * Binds chat_aio_group_member_title, a header that holds four round avatar views, a title and a
 * count, each inside its own container where the layout provides one. Callers reach the views
 * through public final fields filled once by the constructor. The static inflate and bind methods
 * resolve a binding component and pass chat_aio_group_member_title to ViewDataBinding. The
 * overloads without a component use the default one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;

/**
 * The class is abstract, so instances come only from the inflate and bind factories below.
 */
public abstract class ChatAioGroupMemberTitleBinding extends ViewDataBinding {
  /**
   * Avatar fields are numbered by position, first to fourth. Code that shows fewer members must
   * hide or clear the unused slots itself, because nothing here does.
   */
  @NonNull
  public final QMUIRadiusImageView firstAvatar;

  @NonNull
  public final QMUIRadiusImageView secondAvatar;

  @NonNull
  public final QMUIRadiusImageView thirdAvatar;

  @NonNull
  public final QMUIRadiusImageView fourthAvatar;

  @NonNull
  public final TextView titleText;

  /**
   * Holds titleText. Changing this container's visibility affects the title as a whole.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView countText;

  /**
   * Holds countText, so the count can be shown or hidden as a block.
   */
  @NonNull
  public final RelativeLayout countContainer;

  /**
   * Parameters arrive in a fixed order and are assigned to the same-named fields. Reordering them
   * would silently put the wrong view in a field of the same type, since all four avatars share
   * QMUIRadiusImageView.
   */
  protected ChatAioGroupMemberTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView firstAvatar, QMUIRadiusImageView secondAvatar,
      QMUIRadiusImageView thirdAvatar, QMUIRadiusImageView fourthAvatar, TextView titleText,
      RelativeLayout titleContainer, TextView countText, RelativeLayout countContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.fourthAvatar = fourthAvatar;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
    this.countText = countText;
    this.countContainer = countContainer;
  }

  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attachToRoot choices unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter types the result, and the layout id decides which tree is inflated.
    return ViewDataBinding.<ChatAioGroupMemberTitleBinding>inflateInternal(inflater, R.layout.chat_aio_group_member_title, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAioGroupMemberTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view has no parent until the caller adds it.
    return ViewDataBinding.<ChatAioGroupMemberTitleBinding>inflateInternal(inflater, R.layout.chat_aio_group_member_title, null, false, component);
  }

  public static ChatAioGroupMemberTitleBinding bind(@NonNull View view) {
    // Expects a view inflated from chat_aio_group_member_title. The default component is supplied
    // as for inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAioGroupMemberTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ChatAioGroupMemberTitleBinding)bind(component, view, R.layout.chat_aio_group_member_title);
  }
}
