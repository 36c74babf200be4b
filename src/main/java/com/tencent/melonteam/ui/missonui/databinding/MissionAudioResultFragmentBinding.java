/*
 * Declares view references and three bindable inputs, MissionInfo, MissionResult2 and
 * MissionResultViewModel, for the mission_audio_result_fragment layout, plus static factories that
 * inflate it or bind an existing view. The overloads without a component delegate to the ones that
 * take one, passing DataBindingUtil's default. Each setter is abstract, so a subclass decides how
 * new values reach the views, while the getters return the last stored value. The layout id passed
 * to DataBindingUtil and the base bind selects which concrete binding is created.
 */
package com.tencent.melonteam.ui.missonui.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.ui.missionui.MissionInfo;
import com.tencent.melonteam.ui.missionui.MissionResult2;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;

/**
 * Carries most of the list item's view fields, but not the image/video container or unlike. It
 * adds avatar, name, showAllResult and titleBar.
 */
public abstract class MissionAudioResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout audioResultContainer;

  @NonNull
  public final ImageView audioWaveView;

  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final QMUILinearLayout like;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final TextView missionContent;

  @NonNull
  public final LinearLayout missionContent1;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final TextView name;

  @NonNull
  public final QMUIRelativeLayout root;

  @NonNull
  public final TextView showAllResult;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * Stored by the subclass setters and read back unchanged by the getters. No view reflects a new
   * value until a rebind runs.
   */
  @Bindable
  protected MissionInfo mMissionInfo;

  @Bindable
  protected MissionResult2 mMissionResult;

  /**
   * The view model is a third input alongside the mission data. Null is permitted, as with the
   * other two.
   */
  @Bindable
  protected MissionResultViewModel mViewModel;

  /**
   * View arguments arrive in field order and are stored once. _localFieldCount goes to the base
   * class to size its observer slots for observable fields.
   */
  protected MissionAudioResultFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout audioResultContainer, ImageView audioWaveView,
      CircleNeoImageView avatar, QMUILinearLayout like, ImageView likeImageView,
      TextView likeTextView, TextView missionContent, LinearLayout missionContent1,
      TextView missionName, TextView name, QMUIRelativeLayout root, TextView showAllResult,
      QMUITopBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioResultContainer = audioResultContainer;
    this.audioWaveView = audioWaveView;
    this.avatar = avatar;
    this.like = like;
    this.likeImageView = likeImageView;
    this.likeTextView = likeTextView;
    this.missionContent = missionContent;
    this.missionContent1 = missionContent1;
    this.missionName = missionName;
    this.name = name;
    this.root = root;
    this.showAllResult = showAllResult;
    this.titleBar = titleBar;
  }

  public abstract void setMissionInfo(@Nullable MissionInfo missionInfo);

  @Nullable
  public MissionInfo getMissionInfo() {
    return mMissionInfo;
  }

  public abstract void setMissionResult(@Nullable MissionResult2 missionResult);

  @Nullable
  public MissionResult2 getMissionResult() {
    return mMissionResult;
  }

  /**
   * Like the other setters, storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable MissionResultViewModel viewModel);

  @Nullable
  public MissionResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the layout id yields a subclass of this type; otherwise it throws
   * ClassCastException.
   */
  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (MissionAudioResultFragmentBinding)DataBindingUtil.<MissionAudioResultFragmentBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_audio_result_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached and parent layout params are not
   * applied to its root.
   */
  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (MissionAudioResultFragmentBinding)DataBindingUtil.<MissionAudioResultFragmentBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_audio_result_fragment, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout with the default component instead of inflating
   * again.
   */
  public static MissionAudioResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MissionAudioResultFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which binding class to create for the given view.
    return (MissionAudioResultFragmentBinding)bind(bindingComponent, view, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.mission_audio_result_fragment);
  }
}
