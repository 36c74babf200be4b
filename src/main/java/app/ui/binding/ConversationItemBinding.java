/*
 * Gives typed access to the views of the conversation list item layout and holds one bindable
 * conversation model. It is an abstract base: a concrete subclass holds the binding expressions
 * and implements setConversation. Callers get an instance from inflate, which builds new views, or
 * from bind, which wraps views that are already inflated. Both routes cast the data binding
 * library's result to this type. Views are then read through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView;

import app.chat.util.CommonUserModel;

public abstract class ConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final ArcBorderCircleImageView avatar;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final QMUIRoundButton actionButton;

  @Bindable
  protected CommonUserModel mConversation;

  /**
   * The subclass must pass the views in this parameter order. Four ImageViews and four TextViews
   * share a type, so swapping two of them would still compile and would silently bind the wrong
   * view.
   */
  protected ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcBorderCircleImageView avatar, FrameLayout avatarFrame, ImageView onlineIcon,
      ImageView vipIcon, TextView nameText, TextView timeText, TextView messageText,
      TextView unreadText, ImageView muteIcon, ImageView genderIcon, QMUIRoundButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.onlineIcon = onlineIcon;
    this.vipIcon = vipIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.unreadText = unreadText;
    this.muteIcon = muteIcon;
    this.genderIcon = genderIcon;
    this.actionButton = actionButton;
  }

  /**
   * The concrete binding implements this, because it owns the expressions that write the model
   * into the views. The annotation allows null.
   */
  public abstract void setConversation(@Nullable CommonUserModel conversation);

  @Nullable
  public CommonUserModel getConversation() {
    return mConversation;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot false, root only supplies layout
    // parameters and the item is not added to it, which is how list rows are normally inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the conversation item layout and returns the binding the library
    // has for that layout. The cast succeeds only if that layout maps to this class.
    return (ConversationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_im_list_item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the new view has no parent and gets no layout
    // parameters from a container.
    return (ConversationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_im_list_item_conversation, null, false, component);
  }

  public static ConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The view must be the root of the
    // conversation item layout for the cast to hold.
    return (ConversationItemBinding)bind(component, view, R.layout.app_im_list_item_conversation);
  }
}
