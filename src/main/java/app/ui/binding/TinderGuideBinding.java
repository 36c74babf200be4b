/*
 * Binds the guide overlay layout, which is made of three LinearLayout panels: left, center and
 * right. A single bindable variable carries a PersonMatchViewModel, whose abstract setter the
 * concrete binding implements. Callers inflate the guide or bind an existing view, then set the
 * view model so the layout's expressions can use it. They can also reach the panels directly
 * through the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;

public abstract class TinderGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Null until setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected PersonMatchViewModel mViewModel;

  /**
   * All three panels share one type, so the subclass must pass them in the order left, center,
   * right. A swap would compile and silently exchange the panels.
   */
  protected TinderGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }

  /**
   * The concrete binding implements this and applies the model to the panels. Null is allowed by
   * the annotation.
   */
  public abstract void setViewModel(@Nullable PersonMatchViewModel viewModel);

  @Nullable
  public PersonMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TinderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TinderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_tinderui_guide and casts the binding the library returns for it.
    return (TinderGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tinderui_guide, root, attachToRoot, component);
  }

  @NonNull
  public static TinderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TinderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the caller must add the guide to its own container.
    return (TinderGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tinderui_guide, null, false, component);
  }

  public static TinderGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TinderGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of layout_tinderui_guide for the cast to
    // hold.
    return (TinderGuideBinding)bind(component, view, R.layout.layout_tinderui_guide);
  }
}
