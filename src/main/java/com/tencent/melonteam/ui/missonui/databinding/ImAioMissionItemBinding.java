/*
 * Exposes the views of the im_aio_mission_item layout as final fields: a mission name and price
 * text, a content area with its text, a root QMUIRelativeLayout and a submit button. It also holds
 * two bindable inputs, MissionInfo and MissionStatus. The concrete subclass implements both
 * setters and maps the inputs onto the views. The getters return whatever was last set, which is
 * null until then. The static inflate overloads create the view from the layout id through
 * DataBindingUtil, and bind attaches to a view already inflated from that layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.ui.missionui.MissionInfo;
import com.tencent.melonteam.ui.missionui.MissionStatus;

public abstract class ImAioMissionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout missionContent;

  @NonNull
  public final TextView missionContentText;

  @NonNull
  public final TextView missionName;

  @NonNull
  public final TextView missionResultPriceText;

  @NonNull
  public final QMUIRelativeLayout root;

  @NonNull
  public final QMUIButton submit;

  /**
   * Drives the icon, name, content, background, reward and count views in the subclass; written
   * only by setMissionInfo.
   */
  @Bindable
  protected MissionInfo mMissionInfo;

  /**
   * Controls the submit button's text, icon and enabled state and the card's alpha in the
   * subclass; written only by setMissionStatus.
   */
  @Bindable
  protected MissionStatus mMissionStatus;

  /**
   * The views arrive already located by the subclass; _localFieldCount is one, for the observed
   * reward LiveData.
   */
  protected ImAioMissionItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout missionContent, TextView missionContentText,
      TextView missionName, TextView missionResultPriceText, QMUIRelativeLayout root,
      QMUIButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.missionContent = missionContent;
    this.missionContentText = missionContentText;
    this.missionName = missionName;
    this.missionResultPriceText = missionResultPriceText;
    this.root = root;
    this.submit = submit;
  }

  public abstract void setMissionInfo(@Nullable MissionInfo missionInfo);

  @Nullable
  public MissionInfo getMissionInfo() {
    return mMissionInfo;
  }

  public abstract void setMissionStatus(@Nullable MissionStatus missionStatus);

  @Nullable
  public MissionStatus getMissionStatus() {
    return mMissionStatus;
  }

  @NonNull
  public static ImAioMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImAioMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent component) {
    return android.databinding.DataBindingUtil.<ImAioMissionItemBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImAioMissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImAioMissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent component) {
    // Null parent and attachToRoot false: the caller must add the returned root view to a
    // container itself.
    return android.databinding.DataBindingUtil.<ImAioMissionItemBinding>inflate(inflater, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_item, null, false, component);
  }

  public static ImAioMissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImAioMissionItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent component) {
    // The cast assumes the view was inflated from im_aio_mission_item.
    return (ImAioMissionItemBinding)bind(component, view, com.tencent.melonteam.ui.missonui.ResourceIds.LayoutIds.im_aio_mission_item);
  }
}
