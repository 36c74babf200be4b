/*
 * Gives typed access to the icon image and round button of the conversation_comment_item layout. A
 * caller either inflates that layout or attaches to a view that was already inflated from it. Each
 * short factory method fills in DataBindingUtil's default binding component and hands off to the
 * overload that takes one, which calls the ViewDataBinding base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

public abstract class ConversationCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final QMUIRoundButton button;

  /**
   * Keeps the two views handed in by a concrete subclass. The base constructor receives the root
   * view and the count of observed local fields.
   */
  protected ConversationCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, QMUIRoundButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
  }

  @NonNull
  public static ConversationCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The root and attach flag go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationCommentItemBinding>inflateInternal(inflater, R.layout.conversation_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<ConversationCommentItemBinding>inflateInternal(inflater, R.layout.conversation_comment_item, null, false, component);
  }

  public static ConversationCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against conversation_comment_item and casts the base class result to this
    // type.
    return (ConversationCommentItemBinding)bind(component, view, R.layout.conversation_comment_item);
  }
}
