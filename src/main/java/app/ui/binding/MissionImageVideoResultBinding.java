/*
 * Binds R.layout.mission_image_video_result_fragment, which has two ImageViews, a FrameLayout, a
 * LinearLayout and a TextView, to two independent bindable variables: a MissionVoiceInfo named
 * missionCard and a MissionResultViewModel named missionState. The layout resource carries a
 * "_fragment" suffix that the class name lacks, so search for that resource name when changing the
 * layout. Instances come from the static inflate methods or from bind, and both variables are set
 * afterwards through their own abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;
import com.tencent.melonteam.ui.missionui.MissionVoiceInfo;

public abstract class MissionImageVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Set separately from missionState, so either can be null while the other is set.
   */
  @Bindable
  protected MissionVoiceInfo missionCard;

  @Bindable
  protected MissionResultViewModel missionState;

  protected MissionImageVideoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, FrameLayout mediaFrame,
      LinearLayout resultContainer, TextView resultText, ImageView closeImage) {
    // The base constructor runs first; the five views are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.mediaFrame = mediaFrame;
    this.resultContainer = resultContainer;
    this.resultText = resultText;
    this.closeImage = closeImage;
  }

  /**
   * Abstract; a concrete subclass implements how the card is taken in.
   */
  public abstract void setMissionCard(@Nullable MissionVoiceInfo missionCard);

  @Nullable
  public MissionVoiceInfo getMissionCard() {
    return missionCard;
  }

  /**
   * Independent of setMissionCard, and nothing here requires calling them in a particular order.
   */
  public abstract void setMissionState(@Nullable MissionResultViewModel missionState);

  @Nullable
  public MissionResultViewModel getMissionState() {
    return missionState;
  }

  @NonNull
  public static MissionImageVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionImageVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<MissionImageVideoResultBinding>inflateInternal(inflater, R.layout.mission_image_video_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MissionImageVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionImageVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<MissionImageVideoResultBinding>inflateInternal(inflater, R.layout.mission_image_video_result_fragment, null, false, component);
  }

  public static MissionImageVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionImageVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns a plain ViewDataBinding; the view must come from the
    // fragment-suffixed layout.
    return (MissionImageVideoResultBinding)bind(component, view, R.layout.mission_image_video_result_fragment);
  }
}
