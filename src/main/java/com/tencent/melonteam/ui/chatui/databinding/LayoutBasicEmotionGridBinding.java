/*
 * Binds the basic emoticon grid layout, exposing its GridLayout and holding a bindable text
 * string. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind the grid layout. setText is abstract and implemented
 * by the concrete subclass. getText returns the string stored last, or null.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class LayoutBasicEmotionGridBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout emotionGrid;

  @Bindable
  protected String mText;

  protected LayoutBasicEmotionGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout emotionGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionGrid = emotionGrid;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the grid is added to root. A null root leaves it without parent
    // layout params.
    return ViewDataBinding.<LayoutBasicEmotionGridBinding>inflateInternal(inflater, R.layout.layout_basic_emotion_grid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBasicEmotionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutBasicEmotionGridBinding>inflateInternal(inflater, R.layout.layout_basic_emotion_grid, null, false, component);
  }

  public static LayoutBasicEmotionGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBasicEmotionGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the grid layout, or the cast will fail.
    return (LayoutBasicEmotionGridBinding)bind(component, view, R.layout.layout_basic_emotion_grid);
  }
}
