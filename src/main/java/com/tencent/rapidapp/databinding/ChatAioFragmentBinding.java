/*
 * Holds typed handles to the views of the chat_aio_fragment layout, a bindable view model slot,
 * and static factories that produce the binding. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout id. They differ only in whether a parent and attach
 * flag are given, and in which DataBindingComponent is used. bind wraps a view that has already
 * been inflated. A concrete subclass implements setViewModel and supplies the final view fields
 * through the protected constructor.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout;

public abstract class ChatAioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View aioGreetGuide;

  @NonNull
  public final View aioMissionGuide;

  @NonNull
  public final QMUIWindowInsetLayout aioRoot;

  @NonNull
  public final TextView chatTips;

  @NonNull
  public final PanelLayoutContainer containerPanel;

  @NonNull
  public final AppChatInputLinearLayout layoutInput;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final FrameLayout listChatContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final QMUITopBarLayout titleBar;

  @NonNull
  public final View touchView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected ChatAIOViewModel mViewModel;

  /**
   * Views are stored in parameter order. _localFieldCount is the number of observable fields the
   * base class tracks for change callbacks.
   */
  protected ChatAioFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View aioGreetGuide, View aioMissionGuide,
      QMUIWindowInsetLayout aioRoot, TextView chatTips, PanelLayoutContainer containerPanel,
      AppChatInputLinearLayout layoutInput, RecyclerView listChat,
      FrameLayout listChatContainer, View maskView, QMUITopBarLayout titleBar, View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioGreetGuide = aioGreetGuide;
    this.aioMissionGuide = aioMissionGuide;
    this.aioRoot = aioRoot;
    this.chatTips = chatTips;
    this.containerPanel = containerPanel;
    this.layoutInput = layoutInput;
    this.listChat = listChat;
    this.listChatContainer = listChatContainer;
    this.maskView = maskView;
    this.titleBar = titleBar;
    this.touchView = touchView;
  }

  public abstract void setViewModel(@Nullable ChatAIOViewModel viewModel);

  @Nullable
  public ChatAIOViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; a null root gives the view no
    // parent layout parameters.
    return DataBindingUtil.<ChatAioFragmentBinding>inflate(inflater, R.layout.chat_aio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatAioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return DataBindingUtil.<ChatAioFragmentBinding>inflate(inflater, R.layout.chat_aio_fragment, null, false, component);
  }

  public static ChatAioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ChatAioFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from chat_aio_fragment, since the base bind looks up
    // the binding for that layout id.
    return (ChatAioFragmentBinding)bind(component, view, R.layout.chat_aio_fragment);
  }
}
