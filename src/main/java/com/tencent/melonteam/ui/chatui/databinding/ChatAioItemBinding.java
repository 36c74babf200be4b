/*
 * Data-binding base class for the im_chat_aio_item layout, a chat message row. Its view fields
 * cover a system message text, a left panel and a right panel (each with avatar, nickname, creator
 * icon and message container), a send status area and a custom message container. It also carries
 * one bindable IMMessage, set through the abstract setItem and read through getItem. The static
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that use this layout id.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.lovelyvoice.R;

public abstract class ChatAioItemBinding extends ViewDataBinding {
  /**
   * Decorative icon placed with the left avatar; the Impl maps it from R.id.avatar_interest_icon.
   */
  @NonNull
  public final ImageView avatarInterestIcon;

  /**
   * Message container mapped from R.id.customMessage, separate from both side panels.
   */
  @NonNull
  public final QMUIRelativeLayout customMessageLayout;

  @NonNull
  public final CircleNeoImageView leftAvatar;

  @NonNull
  public final FrameLayout leftAvatarLayout;

  /**
   * Small icon next to the left avatar, mapped from R.id.leftAvatarVIcon.
   */
  @NonNull
  public final ImageView leftAvatarVIcon;

  /**
   * Mapped from the layout id spelled leftCreater.
   */
  @NonNull
  public final ImageView leftCreatorIcon;

  /**
   * Container for the left-hand message content, mapped from R.id.leftMessage.
   */
  @NonNull
  public final QMUIRelativeLayout leftMessageLayout;

  @NonNull
  public final TextView leftNickName;

  /**
   * Group holding the left avatar, nickname and message.
   */
  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final CircleNeoImageView rightAvatar;

  @NonNull
  public final FrameLayout rightAvatarLayout;

  @NonNull
  public final ImageView rightAvatarVIcon;

  /**
   * Mapped from the layout id spelled rightCreater.
   */
  @NonNull
  public final ImageView rightCreatorIcon;

  /**
   * Container for the right-hand message content, mapped from R.id.rightMessage.
   */
  @NonNull
  public final QMUIRelativeLayout rightMessageLayout;

  @NonNull
  public final TextView rightNickName;

  /**
   * Group holding the right avatar, nickname, message and send status.
   */
  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * Mapped from R.id.sendError inside the send status panel.
   */
  @NonNull
  public final ImageView sendErrorIcon;

  /**
   * Mapped from R.id.sendStatus; it holds the sending progress bar and the error icon.
   */
  @NonNull
  public final RelativeLayout sendStatusPanel;

  /**
   * Mapped from R.id.sending.
   */
  @NonNull
  public final ProgressBar sendingProgress;

  /**
   * Mapped from R.id.systemMessage.
   */
  @NonNull
  public final TextView systemMessageText;

  /**
   * Holds the message last passed to setItem. Null until one is set.
   */
  @Bindable
  protected IMMessage mItem;

  /**
   * Called by the subclass with every view already looked up and cast to its declared type.
   */
  protected ChatAioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarInterestIcon, QMUIRelativeLayout customMessageLayout,
      CircleNeoImageView leftAvatar, FrameLayout leftAvatarLayout, ImageView leftAvatarVIcon,
      ImageView leftCreatorIcon, QMUIRelativeLayout leftMessageLayout, TextView leftNickName,
      RelativeLayout leftPanel, CircleNeoImageView rightAvatar, FrameLayout rightAvatarLayout,
      ImageView rightAvatarVIcon, ImageView rightCreatorIcon, QMUIRelativeLayout rightMessageLayout,
      TextView rightNickName, RelativeLayout rightPanel, ImageView sendErrorIcon,
      RelativeLayout sendStatusPanel, ProgressBar sendingProgress, TextView systemMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarInterestIcon = avatarInterestIcon;
    this.customMessageLayout = customMessageLayout;
    this.leftAvatar = leftAvatar;
    this.leftAvatarLayout = leftAvatarLayout;
    this.leftAvatarVIcon = leftAvatarVIcon;
    this.leftCreatorIcon = leftCreatorIcon;
    this.leftMessageLayout = leftMessageLayout;
    this.leftNickName = leftNickName;
    this.leftPanel = leftPanel;
    this.rightAvatar = rightAvatar;
    this.rightAvatarLayout = rightAvatarLayout;
    this.rightAvatarVIcon = rightAvatarVIcon;
    this.rightCreatorIcon = rightCreatorIcon;
    this.rightMessageLayout = rightMessageLayout;
    this.rightNickName = rightNickName;
    this.rightPanel = rightPanel;
    this.sendErrorIcon = sendErrorIcon;
    this.sendStatusPanel = sendStatusPanel;
    this.sendingProgress = sendingProgress;
    this.systemMessageText = systemMessageText;
  }

  /**
   * The subclass decides how the new message is stored and whether a rebind is requested.
   */
  public abstract void setItem(@Nullable IMMessage item);

  @Nullable
  public IMMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ChatAioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatAioItemBinding>inflateInternal(inflater, R.layout.im_chat_aio_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatAioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatAioItemBinding>inflateInternal(inflater, R.layout.im_chat_aio_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ChatAioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the im_chat_aio_item layout.
    return (ChatAioItemBinding)bind(component, view, R.layout.im_chat_aio_item);
  }
}
