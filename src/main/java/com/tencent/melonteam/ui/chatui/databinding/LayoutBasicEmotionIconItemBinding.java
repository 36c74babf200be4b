/*
 * Binds a single emoticon icon item layout. Its only bound view is the label TextView, and it has
 * no variables. Overloads without a component argument hand DataBindingUtil's default component to
 * the deprecated ones. Those either inflate the item layout, optionally into and attached to a
 * parent, or bind an existing view of it.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class LayoutBasicEmotionIconItemBinding extends ViewDataBinding {
  /**
   * The label view in the item layout. It is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView label;

  protected LayoutBasicEmotionIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent as root with attachToRoot false gives the item the parent's layout params
    // without adding it to the parent.
    return ViewDataBinding.<LayoutBasicEmotionIconItemBinding>inflateInternal(inflater, R.layout.layout_basic_emotion_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasicEmotionIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item gets no parent layout params.
    return ViewDataBinding.<LayoutBasicEmotionIconItemBinding>inflateInternal(inflater, R.layout.layout_basic_emotion_icon_item, null, false, component);
  }

  public static LayoutBasicEmotionIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasicEmotionIconItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result, so the view must come from the icon item layout.
    return (LayoutBasicEmotionIconItemBinding)bind(component, view, R.layout.layout_basic_emotion_icon_item);
  }
}
