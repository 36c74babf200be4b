/*
 * Declares the typed handle for layout_publish_title_bar, which exposes no view fields and holds
 * one bindable PublishViewModel. The concrete subclass supplies setPublishViewModel, while
 * getPublishViewModel returns the stored reference. Inflation and binding go through
 * DataBindingUtil with the layout id from ResourceIds.LayoutIds.
 */
package com.tencent.timeline.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.publish.viewmodel.PublishViewModel;

public abstract class LayoutPublishTitleBarBinding extends ViewDataBinding {
  @Bindable
  protected PublishViewModel mPublishViewModel;

  protected LayoutPublishTitleBarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // The title bar's views are kept by the subclass, so only the component, root and local field
    // count reach the base class.
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setPublishViewModel(@Nullable PublishViewModel publishViewModel);

  @Nullable
  public PublishViewModel getPublishViewModel() {
    return mPublishViewModel;
  }

  @NonNull
  public static LayoutPublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPublishTitleBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ResourceIds.LayoutIds.layout_publish_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPublishTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false give a detached title bar that the caller must add to a container
    // itself.
    return (LayoutPublishTitleBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ResourceIds.LayoutIds.layout_publish_title_bar, null, false, bindingComponent);
  }

  public static LayoutPublishTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPublishTitleBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing title bar root view instead of inflating a new one.
    return (LayoutPublishTitleBarBinding)bind(bindingComponent, view, ResourceIds.LayoutIds.layout_publish_title_bar);
  }
}
