/*
 * Binds the item_tinderui_animation_loading_card layout, holding two Lottie animation views and a
 * SlotNumberView. It also holds one observable PersonCountDownItemViewModel stored as
 * animationData. The view model is set through the abstract setAnimationData and read back with
 * getAnimationData. Instances come from inflating that layout, attached or detached, or from
 * binding a tree already built from it. The short factories fill in the default component and
 * forward to the deprecated forms.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.match.main.ui.match.animation.widgets.SlotNumberView;

public abstract class TinderLoadingCardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView sparkleAnimation;

  @NonNull
  public final SlotNumberView slotView;

  /**
   * Null until assigned. getAnimationData returns the stored reference directly.
   */
  @Bindable
  protected PersonCountDownItemViewModel animationData;

  /**
   * Both animation arguments share the LottieAnimationView type, so loadingAnimation must come
   * before sparkleAnimation. If they are swapped, the code compiles but each field points at the
   * other view.
   */
  protected TinderLoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, LottieAnimationView sparkleAnimation,
      SlotNumberView slotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.sparkleAnimation = sparkleAnimation;
    this.slotView = slotView;
  }

  public abstract void setAnimationData(@Nullable PersonCountDownItemViewModel animationData);

  @Nullable
  public PersonCountDownItemViewModel getAnimationData() {
    return animationData;
  }

  @NonNull
  public static TinderLoadingCardBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TinderLoadingCardBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TinderLoadingCardBinding>inflateInternal(inflater, R.layout.item_tinderui_animation_loading_card, root, attachToRoot, component);
  }

  @NonNull
  public static TinderLoadingCardBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TinderLoadingCardBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation gives a tree with no parent, so the layout_ attributes on its top view
    // are not applied. Adding the tree later without explicit parameters gives it the parent's
    // default ones.
    return ViewDataBinding.<TinderLoadingCardBinding>inflateInternal(inflater, R.layout.item_tinderui_animation_loading_card, null, false, component);
  }

  public static TinderLoadingCardBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TinderLoadingCardBinding fromViewWith(@NonNull View view,
      @Nullable Object component) {
    return (TinderLoadingCardBinding)bind(component, view, R.layout.item_tinderui_animation_loading_card);
  }
}
