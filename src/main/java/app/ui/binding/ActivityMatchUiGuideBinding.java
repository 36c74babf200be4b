/*
 * Gives typed access to the views of the activity_match_ui_guide layout: two floating action
 * buttons, two alpha text views and a plain overlay view. Static factories either inflate that
 * layout or bind to a view that was already inflated from it. The short overloads look up the
 * default binding component and forward to the overloads that take one, and those hand the layout
 * id to the ViewDataBinding helpers. No bindable variable is declared, so callers reach the screen
 * only through the final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;

public abstract class ActivityMatchUiGuideBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton primaryFab;

  @NonNull
  public final FloatingActionButton secondaryFab;

  @NonNull
  public final QMUIAlphaTextView skipText;

  @NonNull
  public final QMUIAlphaTextView nextText;

  @NonNull
  public final View overlayView;

  /**
   * The first three arguments go to ViewDataBinding unchanged; each view is stored once in a final
   * field and never reassigned.
   */
  protected ActivityMatchUiGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton primaryFab, FloatingActionButton secondaryFab, QMUIAlphaTextView skipText,
      QMUIAlphaTextView nextText, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.skipText = skipText;
    this.nextText = nextText;
    this.overlayView = overlayView;
  }

  @NonNull
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root yields a detached view.
    return ViewDataBinding.<ActivityMatchUiGuideBinding>inflateInternal(inflater, R.layout.activity_match_ui_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchUiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ActivityMatchUiGuideBinding>inflateInternal(inflater, R.layout.activity_match_ui_guide, null, false, component);
  }

  public static ActivityMatchUiGuideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchUiGuideBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_match_ui_guide layout.
    return (ActivityMatchUiGuideBinding) ViewDataBinding.bind(component, view, R.layout.activity_match_ui_guide);
  }
}
