/*
 * Gives typed access to the fourteen views of layout_matchui_slide_effect: two Lottie animation
 * views, a PAGView, a heart view, an avatar, text views and two guidelines. It also gives access
 * to one bindable PersonMatchViewModel that the concrete subclass receives through setMatchInfo.
 * The view references are final and set once by the constructor. All static inflate and bind
 * overloads pass R.layout.layout_matchui_slide_effect to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.base.widgets.HeartAnimatedView;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;

import org.libpag.PAGView;

public abstract class LayoutMatchuiSlideEffectBinding extends ViewDataBinding {
  /**
   * effectAnimation and secondAnimation are separate LottieAnimationView instances, each with its
   * own composition and playback state.
   */
  @NonNull
  public final LottieAnimationView effectAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final CircleNeoImageView avatarImage;

  /**
   * background is typed only as View, so it offers nothing beyond the base View methods.
   */
  @NonNull
  public final View background;

  /**
   * rootLayout and infoLayout are both ConstraintLayouts; the guidelines below position children
   * inside one of them.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Guidelines are never drawn; they only serve as anchors for constraints, so moving startGuide
   * or endGuide shifts every view constrained to it.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final HeartAnimatedView heartView;

  /**
   * pagView renders PAG animation content and plays independently of the two Lottie views.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView tagText;

  @Bindable
  protected PersonMatchViewModel mMatchInfo;

  protected LayoutMatchuiSlideEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView effectAnimation,
      LottieAnimationView secondAnimation, CircleNeoImageView avatarImage, View background,
      ConstraintLayout rootLayout, Guideline startGuide, Guideline endGuide,
      HeartAnimatedView heartView, PAGView pagView, TextView nameText,
      ConstraintLayout infoLayout, TextView ageText, TextView distanceText, TextView tagText) {
    // The base constructor only sets up observer tracking for _localFieldCount fields; the
    // fourteen view references are then stored in order.
    super(_bindingComponent, _root, _localFieldCount);
    this.effectAnimation = effectAnimation;
    this.secondAnimation = secondAnimation;
    this.avatarImage = avatarImage;
    this.background = background;
    this.rootLayout = rootLayout;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.heartView = heartView;
    this.pagView = pagView;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.ageText = ageText;
    this.distanceText = distanceText;
    this.tagText = tagText;
  }

  public abstract void setMatchInfo(@Nullable PersonMatchViewModel matchInfo);

  @Nullable
  public PersonMatchViewModel getMatchInfo() {
    return mMatchInfo;
  }

  @NonNull
  public static LayoutMatchuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static LayoutMatchuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; with attachToRoot true the inflated tree is added to root and
    // the binding for it is still returned.
    return ViewDataBinding.<LayoutMatchuiSlideEffectBinding>inflateInternal(inflater, R.layout.layout_matchui_slide_effect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static LayoutMatchuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the XML root are not applied until the caller adds
    // getRoot to a container.
    return ViewDataBinding.<LayoutMatchuiSlideEffectBinding>inflateInternal(inflater, R.layout.layout_matchui_slide_effect, null, false, component);
  }

  public static LayoutMatchuiSlideEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static LayoutMatchuiSlideEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_matchui_slide_effect, because the base bind chooses the
    // binding by that layout id.
    return (LayoutMatchuiSlideEffectBinding)bind(component, view, R.layout.layout_matchui_slide_effect);
  }
}
