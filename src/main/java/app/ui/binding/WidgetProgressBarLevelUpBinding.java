/*
 * Declares the typed binding for the level-up progress bar widget: three image icons, three
 * PAGView effect views and a completion progress bar. It has no bindable variables, so it only
 * hands out views. The static inflate and bind methods create or attach an instance for
 * R.layout.widget_progress_bar_level_up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

import org.libpag.PAGView;

public abstract class WidgetProgressBarLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final PAGView effectOne;

  @NonNull
  public final PAGView effectTwo;

  @NonNull
  public final PAGView effectThree;

  @NonNull
  public final CompleteDegreeSmallProgressBar progressBar;

  /**
   * With no variables, _localFieldCount is simply passed through. The views are stored in argument
   * order: icons first, then effects, then the progress bar.
   */
  protected WidgetProgressBarLevelUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      PAGView effectOne, PAGView effectTwo, PAGView effectThree,
      CompleteDegreeSmallProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.effectOne = effectOne;
    this.effectTwo = effectTwo;
    this.effectThree = effectThree;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WidgetProgressBarLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetProgressBarLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetProgressBarLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetProgressBarLevelUpBinding>inflateInternal(inflater, R.layout.widget_progress_bar_level_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetProgressBarLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetProgressBarLevelUpBinding>inflateInternal(inflater, R.layout.widget_progress_bar_level_up, null, false, component);
  }

  public static WidgetProgressBarLevelUpBinding bind(@NonNull View view) {
    // The view must be the root of a widget_progress_bar_level_up layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProgressBarLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type.
    return (WidgetProgressBarLevelUpBinding)bind(component, view, R.layout.widget_progress_bar_level_up);
  }
}
