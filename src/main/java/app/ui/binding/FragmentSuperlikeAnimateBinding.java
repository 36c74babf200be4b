/*
 * Binds the fragment_superlike_animate layout: a frame container and an included layout whose own
 * binding is held as superLikeBinding. It exposes no view model setter, so callers only read
 * views. The inflate overloads create the views and bind wraps existing ones, each through the
 * data binding library with this layout's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class FragmentSuperlikeAnimateBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a view, so its own fields reach the views of the included
   * layout.
   */
  @NonNull
  public final LayoutMatchuiSlideEffectBinding superLikeBinding;

  @NonNull
  public final FrameLayout container;

  protected FragmentSuperlikeAnimateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMatchuiSlideEffectBinding superLikeBinding,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superLikeBinding = superLikeBinding;
    // Registers the included binding as contained by this one, so work this binding does on its
    // pending bindings and lifecycle owner also reaches the child. Dropping the call would leave
    // the child updating on its own.
    setContainedBinding(this.superLikeBinding);
    this.container = container;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static FragmentSuperlikeAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperlikeAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperlikeAnimateBinding>inflateInternal(inflater, R.layout.fragment_superlike_animate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperlikeAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperlikeAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperlikeAnimateBinding>inflateInternal(inflater, R.layout.fragment_superlike_animate, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_superlike_animate, using the default component.
   */
  public static FragmentSuperlikeAnimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperlikeAnimateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuperlikeAnimateBinding)bind(component, view, R.layout.fragment_superlike_animate);
  }
}
