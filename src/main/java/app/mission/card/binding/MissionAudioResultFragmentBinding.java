/*
 * Declares the typed view holder for the mission_audio_result_fragment layout. It has thirteen
 * final view references that the constructor fills once, plus three bindable variables whose
 * getters read protected fields and whose setters are left to a subclass. Static inflate and bind
 * factories create instances from that layout, either by inflating it fresh or by wrapping an
 * existing view tree. Each factory goes through ViewDataBinding with either an explicit or the
 * default binding component.
 */
package app.mission.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;
import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;
import com.tencent.melonteam.ui.missionui.MissionVoiceInfo;

/**
 * Abstract: the three setters have no body here, so a concrete subclass must supply them, while
 * callers can still work through this type.
 */
public abstract class MissionAudioResultFragmentBinding extends ViewDataBinding {

  /**
   * Bindable fields are protected so subclass setters can write them; the public getters below
   * only read them back.
   */
  @Bindable
  protected MissionUiPartInfo viewModel;
  @Bindable
  protected MissionVoiceInfo resultModel;
  @NonNull
  public final QMUILinearLayout contentLayout;
  @NonNull
  public final ImageView likeIcon;
  @NonNull
  public final CircleNeoImageView thumbnailLayout;
  @NonNull
  public final QMUILinearLayout bottomLayout;
  @NonNull
  public final ImageView thumbnailImage;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final LinearLayout waveLayout;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView scoreText;
  @NonNull
  public final QMUIRelativeLayout resultLayout;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final QMUITopBarLayout topBar;
  @Bindable
  protected MissionResultViewModel presenter;

  protected MissionAudioResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout contentLayout, ImageView likeIcon,
      CircleNeoImageView thumbnailLayout, QMUILinearLayout bottomLayout, ImageView thumbnailImage,
      TextView countText, TextView statusText, LinearLayout waveLayout, TextView timeText,
      TextView scoreText, QMUIRelativeLayout resultLayout, TextView hintText,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.likeIcon = likeIcon;
    this.thumbnailLayout = thumbnailLayout;
    this.bottomLayout = bottomLayout;
    this.thumbnailImage = thumbnailImage;
    this.countText = countText;
    this.statusText = statusText;
    this.waveLayout = waveLayout;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.resultLayout = resultLayout;
    this.hintText = hintText;
    this.topBar = topBar;
  }

  /**
   * Nothing is stored here; getPresenter only returns what a subclass setter last wrote to the
   * protected field.
   */
  public abstract void setPresenter(@Nullable MissionResultViewModel presenter);

  @Nullable
  public MissionUiPartInfo getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MissionUiPartInfo viewModel);

  @Nullable
  public MissionVoiceInfo getResultModel() {
    return resultModel;
  }

  public abstract void setResultModel(@Nullable MissionVoiceInfo resultModel);

  @Nullable
  public MissionResultViewModel getPresenter() {
    return presenter;
  }

  /**
   * Inflates a new, unattached view tree using the default binding component from DataBindingUtil.
   */
  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<MissionAudioResultFragmentBinding>inflateInternal(inflater, R.layout.mission_audio_result_fragment, null, false, component);
  }

  /**
   * Same layout, but the caller picks the parent and whether to attach; with attachToRoot true the
   * view is added to root during inflation.
   */
  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionAudioResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionAudioResultFragmentBinding>inflateInternal(inflater, R.layout.mission_audio_result_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from mission_audio_result_fragment instead of
   * inflating a new one.
   */
  public static MissionAudioResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionAudioResultFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this class.
    return (MissionAudioResultFragmentBinding)bind(component, view, R.layout.mission_audio_result_fragment);
  }
}
