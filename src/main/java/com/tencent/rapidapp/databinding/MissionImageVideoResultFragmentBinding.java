/*
 * Declares the binding for the mission_image_video_result_fragment layout. It holds the like and
 * unlike images, the preview container, the bottom-right row and the show-all text as final view
 * fields, along with two bindable variables: the mission result and the view model. Static inflate
 * overloads build a new view tree from that layout, while bind attaches to a view that is already
 * inflated. The overloads that take no component fill in DataBindingUtil's default component. The
 * setters are abstract, so the subclass decides how setting a variable marks views for rebinding;
 * the getters just return the stored fields.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.missionui.MissionResult2;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;

public abstract class MissionImageVideoResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView like;

  @NonNull
  public final FrameLayout previewFragmentContainer;

  @NonNull
  public final LinearLayout rightBottomLl;

  @NonNull
  public final TextView showAllResult;

  @NonNull
  public final ImageView unlike;

  /**
   * The subclass setter is the only code that writes this field, and it also schedules the rebind;
   * the getter below just reads it back.
   */
  @Bindable
  protected MissionResult2 mMissionResult;

  @Bindable
  protected MissionResultViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them.
   * _localFieldCount tells the base how many observable fields the subclass will watch.
   */
  protected MissionImageVideoResultFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView like, FrameLayout previewFragmentContainer,
      LinearLayout rightBottomLl, TextView showAllResult, ImageView unlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
    this.previewFragmentContainer = previewFragmentContainer;
    this.rightBottomLl = rightBottomLl;
    this.showAllResult = showAllResult;
    this.unlike = unlike;
  }

  /**
   * The subclass stores the value, sets this variable's dirty bit and requests a rebind, so views
   * change on the next binding pass rather than at once.
   */
  public abstract void setMissionResult(@Nullable MissionResult2 missionResult);

  @Nullable
  public MissionResult2 getMissionResult() {
    return mMissionResult;
  }

  public abstract void setViewModel(@Nullable MissionResultViewModel viewModel);

  @Nullable
  public MissionResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MissionImageVideoResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionImageVideoResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MissionImageVideoResultFragmentBinding>inflate(inflater, R.layout.mission_image_video_result_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MissionImageVideoResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionImageVideoResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached and without parent
    // layout parameters, for the caller to place.
    return DataBindingUtil.<MissionImageVideoResultFragmentBinding>inflate(inflater, R.layout.mission_image_video_result_fragment, null, false, bindingComponent);
  }

  public static MissionImageVideoResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MissionImageVideoResultFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for an existing view against this layout id and casts the result to
    // this type.
    return (MissionImageVideoResultFragmentBinding)bind(bindingComponent, view, R.layout.mission_image_video_result_fragment);
  }
}
