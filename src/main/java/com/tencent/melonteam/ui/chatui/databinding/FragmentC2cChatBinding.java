/*
 * Exposes the one-to-one chat screen's views (the title bar, the message RecyclerView, the input
 * row and the emoticon panel) and holds a ChatAIOViewModel variable. Inflate and bind overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated ones, which inflate or bind the chat fragment layout. The view model is written only
 * through the abstract setViewModel, which the concrete subclass implements. getViewModel returns
 * whatever was stored last, or null before any set.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.ChatInputLinearLayout;

public abstract class FragmentC2cChatBinding extends ViewDataBinding {
  @NonNull
  public final BasicEmotionIconPanelLayout emotion;

  @NonNull
  public final ChatInputLinearLayout layoutInput;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final DefaultTitleBar titleBar;

  /**
   * Read back by getViewModel. Only the subclass's setViewModel writes it, and setVariable also
   * routes to that method.
   */
  @Bindable
  protected ChatAIOViewModel mViewModel;

  protected FragmentC2cChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicEmotionIconPanelLayout emotion, ChatInputLinearLayout layoutInput,
      RecyclerView listChat, DefaultTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotion = emotion;
    this.layoutInput = layoutInput;
    this.listChat = listChat;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable ChatAIOViewModel viewModel);

  @Nullable
  public ChatAIOViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. A null root leaves the view without
    // parent layout params.
    return ViewDataBinding.<FragmentC2cChatBinding>inflateInternal(inflater, R.layout.im_fragment_c2cchat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: there is no parent and no attachment.
    return ViewDataBinding.<FragmentC2cChatBinding>inflateInternal(inflater, R.layout.im_fragment_c2cchat, null, false, component);
  }

  public static FragmentC2cChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentC2cChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the chat fragment layout, or the cast to this binding type will not
    // hold.
    return (FragmentC2cChatBinding)bind(component, view, R.layout.im_fragment_c2cchat);
  }
}
