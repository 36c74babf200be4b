/*
 * Holds the typed views of the better-match fragment's root layout, including two included layouts
 * exposed as their own bindings, and the PersonMatchViewModel the layout is bound to. The
 * constructor stores each view and links both included bindings to this one. setViewModel is left
 * abstract, while getViewModel returns the stored @Bindable field. The static inflate and bind
 * overloads all resolve to fragment_better_match_root and use the default binding component unless
 * one is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;

public abstract class FragmentBetterMatchRootBinding extends ViewDataBinding {
  @Bindable
  protected PersonMatchViewModel viewModel;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * This is the binding of an included layout, not a plain view; that layout's children are
   * reached through its own fields.
   */
  @NonNull
  public final MatchStackBinding slotLayout;

  @NonNull
  public final LayoutMatchuiSlideEffectBinding contentLayout;

  @NonNull
  public final QMUIWindowInsetRelativeLayout insetLayout;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  protected FragmentBetterMatchRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, MatchStackBinding slotLayout,
      LayoutMatchuiSlideEffectBinding contentLayout,
      QMUIWindowInsetRelativeLayout insetLayout, FrameLayout containerFrame,
      RelativeLayout rootRelativeLayout, FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.slotLayout = slotLayout;
    // Marks the included binding as contained in this one, so its pending bindings run when this
    // binding executes. The same is done for contentLayout below.
    setContainedBinding(this.slotLayout);
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
    this.insetLayout = insetLayout;
    this.containerFrame = containerFrame;
    this.rootRelativeLayout = rootRelativeLayout;
    this.overlayFrame = overlayFrame;
  }

  /**
   * Each subclass decides how a new view model is stored and which dirty flags it raises.
   */
  public abstract void setViewModel(@Nullable PersonMatchViewModel viewModel);

  @Nullable
  public PersonMatchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to FragmentBetterMatchRootBinding, so the layout id here must be the one
    // this class describes.
    return ViewDataBinding.<FragmentBetterMatchRootBinding>inflateInternal(inflater, R.layout.fragment_better_match_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetterMatchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBetterMatchRootBinding>inflateInternal(inflater, R.layout.fragment_better_match_root, null, false, component);
  }

  public static FragmentBetterMatchRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetterMatchRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The view must come from fragment_better_match_root for the
    // cast to hold.
    return (FragmentBetterMatchRootBinding)bind(component, view, R.layout.fragment_better_match_root);
  }
}
