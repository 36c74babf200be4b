/*
 * Base binding for the audio record layout: it exposes the layout's views as final fields and
 * holds two bindable models, a MissionUiPartInfo and an AudioRecordViewModel. Instances come from
 * inflate or bind, which resolve the layout through data binding to a concrete subclass. That
 * subclass implements both setters and performs the actual view updates.
 */
package app.mission.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.richmedia.audio.view.AudioRecordView;
import com.tencent.melonteam.richmedia.audio.view.AudioView;
import com.tencent.melonteam.ui.missionui.AudioRecordViewModel;
import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;

public abstract class AudioRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AudioView audioView;

  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView secondaryView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Written only by the subclass setters, which also schedule a rebind; the getters below just
   * return the last value, null until a setter runs.
   */
  @Bindable
  protected AudioRecordViewModel userViewModel;

  @Bindable
  protected MissionUiPartInfo viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; each view argument
   * comes from the mapped layout and must not be null.
   */
  protected AudioRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioView audioView, AudioRecordView audioRecordView, TextView titleView,
      QMUIRelativeLayout rootLayout, RelativeLayout contentLayout, TextView nameView,
      TextView secondaryView, TextView timeView, TextView statusView, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.audioRecordView = audioRecordView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.secondaryView = secondaryView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.topBar = topBar;
  }

  public abstract void setUserViewModel(@Nullable AudioRecordViewModel userViewModel);

  @Nullable
  public AudioRecordViewModel getUserViewModel() {
    return userViewModel;
  }

  public abstract void setViewModel(@Nullable MissionUiPartInfo viewModel);

  @Nullable
  public MissionUiPartInfo getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root; root then only supplies
    // layout parameters.
    return ViewDataBinding.<AudioRecordFragmentBinding>inflateInternal(inflater, R.layout.audio_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<AudioRecordFragmentBinding>inflateInternal(inflater, R.layout.audio_record_fragment, null, false, component);
  }

  public static AudioRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an audio_record_fragment layout; the cast relies on the mapper
    // returning this class for that layout id.
    return (AudioRecordFragmentBinding)bind(component, view, R.layout.audio_record_fragment);
  }
}
