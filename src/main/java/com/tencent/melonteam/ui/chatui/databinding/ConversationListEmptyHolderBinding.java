/*
 * Binds the conversation list's empty-state layout and exposes its single LinearLayout as the
 * layout field. Callers either inflate the layout with one of the inflate overloads or wrap an
 * already inflated view with bind. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload, which does the
 * actual work.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class ConversationListEmptyHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  protected ConversationListEmptyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static ConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. With a null root the view
    // takes no layout params from a parent.
    return ViewDataBinding.<ConversationListEmptyHolderBinding>inflateInternal(inflater, R.layout.im_conversation_list_empty_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the returned root is detached and has
    // no parent layout params.
    return ViewDataBinding.<ConversationListEmptyHolderBinding>inflateInternal(inflater, R.layout.im_conversation_list_empty_holder, null, false, component);
  }

  public static ConversationListEmptyHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationListEmptyHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the base class result is cast
    // straight to this binding type.
    return (ConversationListEmptyHolderBinding)bind(component, view, R.layout.im_conversation_list_empty_holder);
  }
}
