/*
 * Declares the binding for activity_timeline_publish: final references to six of its views, the
 * binding of the included title bar layout, and a bindable PublishViewModel slot. Static inflate
 * and bind factories are all keyed to that layout's resource id, filling in the default component
 * or a detached parent when those are omitted. Subclasses implement setPublishViewModel, and the
 * constructor links the title bar binding to this one once the field is assigned.
 */
package com.tencent.timeline.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.publish.viewmodel.PublishViewModel;

public abstract class ActivityTimelinePublishBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaLinearLayout chooseMediaPanel;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final QMUIAlphaLinearLayout locationLayout;

  @NonNull
  public final RATextureVideoView2 pickedVideo;

  @NonNull
  public final ScrollView publishScroll;

  /**
   * A binding object rather than a view: the title bar layout has its own binding, held here and
   * linked in the constructor.
   */
  @NonNull
  public final LayoutPublishTitleBarBinding titleBar;

  @NonNull
  public final QMUIRelativeLayout videoPanel;

  /**
   * Read by getPublishViewModel and written by a subclass's setPublishViewModel; it may be null.
   */
  @Bindable
  protected PublishViewModel mPublishViewModel;

  protected ActivityTimelinePublishBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, QMUIAlphaLinearLayout chooseMediaPanel, EditText inputEt,
      QMUIAlphaLinearLayout locationLayout, RATextureVideoView2 pickedVideo, ScrollView publishScroll,
      LayoutPublishTitleBarBinding titleBar, QMUIRelativeLayout videoPanel) {
    // localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
    // tracks.
    super(bindingComponent, root, localFieldCount);
    this.chooseMediaPanel = chooseMediaPanel;
    this.inputEt = inputEt;
    this.locationLayout = locationLayout;
    this.pickedVideo = pickedVideo;
    this.publishScroll = publishScroll;
    this.titleBar = titleBar;
    // Must come after the assignment above. Registering the title bar as a contained binding makes
    // its rebind requests go through this binding rather than run on their own.
    setContainedBinding(this.titleBar);
    this.videoPanel = videoPanel;
  }

  public abstract void setPublishViewModel(@Nullable PublishViewModel publishViewModel);

  @Nullable
  public PublishViewModel getPublishViewModel() {
    return mPublishViewModel;
  }

  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityTimelinePublishBinding>inflate(inflater, ResourceIds.LayoutIds.activity_timeline_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root view comes back detached and takes no
    // layout params from a parent.
    return android.databinding.DataBindingUtil.<ActivityTimelinePublishBinding>inflate(inflater, ResourceIds.LayoutIds.activity_timeline_publish, null, false, bindingComponent);
  }

  public static ActivityTimelinePublishBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimelinePublishBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the mapper building a subclass of this type for activity_timeline_publish
    // when the view's tag is "layout/activity_timeline_publish_0". Any other non-null tag makes
    // the mapper throw IllegalArgumentException.
    return (ActivityTimelinePublishBinding)bind(bindingComponent, view, ResourceIds.LayoutIds.activity_timeline_publish);
  }
}
