/*
 * Declares the typed view references and two bindable inputs, MissionInfo and MissionResult2, for
 * the im_aio_mission_result_item layout, plus static factories that inflate that layout or bind a
 * view already built from it. The factory overloads that take no component delegate to the ones
 * that do, passing DataBindingUtil's default component. Setters are abstract, so a subclass
 * decides how a new value marks views for redrawing. The getters return whatever was last stored.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.ui.missionui.MissionInfo;
import com.tencent.melonteam.ui.missionui.MissionResult2;

/**
 * Holds final references to the layout's views, assigned once in the constructor, and the two
 * bindable inputs that a subclass renders.
 */
public abstract class ImAioMissionResultItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout audioResultContainer;

  @NonNull
  public final ImageView audioWaveView;

  @NonNull
  public final FrameLayout imageVideoResultContainer;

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
  public final QMUIRelativeLayout root;

  @NonNull
  public final QMUILinearLayout unlike;

  /**
   * Written by the subclass setter. The getters return these fields directly, so they show the
   * last value set even before a pending rebind has drawn it.
   */
  @Bindable
  protected MissionInfo mMissionInfo;

  @Bindable
  protected MissionResult2 mMissionResult;

  /**
   * Subclasses pass views already looked up from the inflated tree, in field order.
   * _localFieldCount sizes the observer slots that the base class keeps for observable fields.
   */
  protected ImAioMissionResultItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout audioResultContainer, ImageView audioWaveView,
      FrameLayout imageVideoResultContainer, QMUILinearLayout like, ImageView likeImageView,
      TextView likeTextView, TextView missionContent, LinearLayout missionContent1,
      TextView missionName, QMUIRelativeLayout root, QMUILinearLayout unlike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioResultContainer = audioResultContainer;
    this.audioWaveView = audioWaveView;
    this.imageVideoResultContainer = imageVideoResultContainer;
    this.like = like;
    this.likeImageView = likeImageView;
    this.likeTextView = likeTextView;
    this.missionContent = missionContent;
    this.missionContent1 = missionContent1;
    this.missionName = missionName;
    this.root = root;
    this.unlike = unlike;
  }

  /**
   * ImAioMissionResultItemBindingImpl stores the value, marks it dirty and requests a rebind. Null
   * is accepted.
   */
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
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ImAioMissionResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImAioMissionResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ImAioMissionResultItemBinding)DataBindingUtil.<ImAioMissionResultItemBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_result_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImAioMissionResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout params from a parent are not applied to
   * the item's root.
   */
  @NonNull
  public static ImAioMissionResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ImAioMissionResultItemBinding)DataBindingUtil.<ImAioMissionResultItemBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_result_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ImAioMissionResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImAioMissionResultItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base bind which binding class to create for the view.
    return (ImAioMissionResultItemBinding)bind(bindingComponent, view, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_result_item);
  }
}
