/*
 * Declares the typed binding for the audio record screen: public references to its ten views with
 * ids and two bindable variables, a MissionInfo and an AudioRecordViewModel. The setters are
 * abstract, so the subclass that getDataBinder builds for this layout is the one that stores the
 * value and schedules a rebind. The static inflate overloads inflate
 * ResourceIds.LayoutIds.audio_record_fragment through DataBindingUtil. The bind overloads wrap a
 * view that has already been inflated. When no component is passed, each overload falls back to
 * the default DataBindingComponent.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.richmedia.audio.view.AudioRecordView;
import com.tencent.melonteam.richmedia.audio.view.AudioView;
import com.tencent.melonteam.ui.missionui.AudioRecordViewModel;
import com.tencent.melonteam.ui.missionui.MissionInfo;
import com.tencent.melonteam.ui.missonui.ResourceIds;

public abstract class AudioRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AudioView audioPlayView;

  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final TextView desc;

  /**
   * The card that holds the mission details. The subclass sets its background from
   * MissionInfo.background.
   */
  @NonNull
  public final QMUIRelativeLayout missionCard;

  @NonNull
  public final RelativeLayout missionContent;

  @NonNull
  public final TextView missionType;

  @NonNull
  public final TextView others;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView rewardPrefix;

  /**
   * The top bar is one of the views found by its view id rather than by a binding tag, so it
   * carries no bound expressions.
   */
  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * Starts as null and changes only through the subclass's setMissionInfo. The getter below
   * returns whatever value was last stored.
   */
  @Bindable
  protected MissionInfo mMissionInfo;

  @Bindable
  protected AudioRecordViewModel mViewModel;

  protected AudioRecordFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AudioView audioPlayView, AudioRecordView audioRecordView,
      TextView desc, QMUIRelativeLayout missionCard, RelativeLayout missionContent,
      TextView missionType, TextView others, TextView reward, TextView rewardPrefix,
      QMUITopBarLayout titleBar) {
    // localFieldCount is the number of observable fields the subclass tracks.
    // AudioRecordFragmentBindingImpl passes 5, one slot for each LiveData it registers.
    super(bindingComponent, root, localFieldCount);
    this.audioPlayView = audioPlayView;
    this.audioRecordView = audioRecordView;
    this.desc = desc;
    this.missionCard = missionCard;
    this.missionContent = missionContent;
    this.missionType = missionType;
    this.others = others;
    this.reward = reward;
    this.rewardPrefix = rewardPrefix;
    this.titleBar = titleBar;
  }

  public abstract void setMissionInfo(@Nullable MissionInfo missionInfo);

  @Nullable
  public MissionInfo getMissionInfo() {
    return mMissionInfo;
  }

  public abstract void setViewModel(@Nullable AudioRecordViewModel viewModel);

  @Nullable
  public AudioRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters behave as if no custom component were
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBinderMapperImpl.getDataBinder builds
    // AudioRecordFragmentBindingImpl, a subclass of this type, for this layout id. If the root's
    // tag does not match, that method throws before any cast happens.
    return (AudioRecordFragmentBinding)DataBindingUtil.inflate(inflater, ResourceIds.LayoutIds.audio_record_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the layout's root params are not resolved
    // against any container.
    return (AudioRecordFragmentBinding)DataBindingUtil.inflate(inflater, ResourceIds.LayoutIds.audio_record_fragment, null, false, bindingComponent);
  }

  public static AudioRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AudioRecordFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an audio_record_fragment layout that still carries its
    // "layout/audio_record_fragment_0" tag. A view with no tag, or with another tag, makes
    // DataBinderMapperImpl throw.
    return (AudioRecordFragmentBinding)bind(bindingComponent, view, ResourceIds.LayoutIds.audio_record_fragment);
  }
}
