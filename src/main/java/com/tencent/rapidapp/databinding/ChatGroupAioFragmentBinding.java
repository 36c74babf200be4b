/*
 * Holds typed handles to the views of the chat_group_aio_fragment layout, along with the static
 * factories that create or look up its binding. Unlike the one-to-one chat binding, it declares no
 * view model slot, so callers drive the views directly through the final fields. A concrete
 * subclass passes the eighteen views to the protected constructor. The inflate and bind overloads
 * all route to DataBindingUtil with this layout id, supplying the default DataBindingComponent
 * when none is given.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout;

public abstract class ChatGroupAioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout aioAtRemindView;

  @NonNull
  public final View aioMissionGuide;

  @NonNull
  public final QMUIRelativeLayout aioNotificationBar;

  @NonNull
  public final QMUIWindowInsetRelativeLayout aioRoot;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView atRemindTips;

  /**
   * avatar0 to avatar2 are three separate image views of the same type, so their order in the
   * constructor alone decides which view each field holds.
   */
  @NonNull
  public final CircleNeoImageView avatar0;

  @NonNull
  public final CircleNeoImageView avatar1;

  @NonNull
  public final CircleNeoImageView avatar2;

  @NonNull
  public final PanelLayoutContainer containerPanel;

  @NonNull
  public final RelativeLayout guidePopupText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final AppChatInputLinearLayout layoutInput;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final FrameLayout listChatContainer;

  @NonNull
  public final TextView newInterestDesc;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final View touchView;

  /**
   * Each argument is stored in the field of the same position; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ChatGroupAioFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout aioAtRemindView, View aioMissionGuide,
      QMUIRelativeLayout aioNotificationBar, QMUIWindowInsetRelativeLayout aioRoot, ImageView arrow,
      TextView atRemindTips, CircleNeoImageView avatar0, CircleNeoImageView avatar1,
      CircleNeoImageView avatar2, PanelLayoutContainer containerPanel,
      RelativeLayout guidePopupText, TextView guideText, AppChatInputLinearLayout layoutInput,
      RecyclerView listChat, FrameLayout listChatContainer, TextView newInterestDesc,
      QMUITopBarLayout titleBar, View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioAtRemindView = aioAtRemindView;
    this.aioMissionGuide = aioMissionGuide;
    this.aioNotificationBar = aioNotificationBar;
    this.aioRoot = aioRoot;
    this.arrow = arrow;
    this.atRemindTips = atRemindTips;
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.containerPanel = containerPanel;
    this.guidePopupText = guidePopupText;
    this.guideText = guideText;
    this.layoutInput = layoutInput;
    this.listChat = listChat;
    this.listChatContainer = listChatContainer;
    this.newInterestDesc = newInterestDesc;
    this.titleBar = titleBar;
    this.touchView = touchView;
  }

  @NonNull
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; a null root gives no parent
    // layout parameters.
    return DataBindingUtil.<ChatGroupAioFragmentBinding>inflate(inflater, R.layout.chat_group_aio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with a null parent, so the caller must place the returned root view.
    return DataBindingUtil.<ChatGroupAioFragmentBinding>inflate(inflater, R.layout.chat_group_aio_fragment, null, false, component);
  }

  public static ChatGroupAioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatGroupAioFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from chat_group_aio_fragment, because the base bind
    // looks up the binding by that layout id.
    return (ChatGroupAioFragmentBinding)bind(component, view, R.layout.chat_group_aio_fragment);
  }
}
