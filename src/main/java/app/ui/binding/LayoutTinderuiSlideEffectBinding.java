/*
 * Binds the slide-effect layout, exposing a left icon and a right icon as typed fields, with no
 * bindable variable. The inflate overloads create the views and bind wraps existing ones, each
 * giving the data binding library R.layout.layout_tinderui_slide_effect.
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

public abstract class LayoutTinderuiSlideEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Passes the base arguments to ViewDataBinding, then fixes both icons in final fields so they
   * stay the same views for the life of the binding.
   */
  protected LayoutTinderuiSlideEffectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /**
   * Uses the default component; root receives the view only when attachToRoot is true and
   * otherwise supplies just its layout parameters.
   */
  @NonNull
  public static LayoutTinderuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTinderuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTinderuiSlideEffectBinding>inflateInternal(inflater, R.layout.layout_tinderui_slide_effect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTinderuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTinderuiSlideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTinderuiSlideEffectBinding>inflateInternal(inflater, R.layout.layout_tinderui_slide_effect, null, false, component);
  }

  public static LayoutTinderuiSlideEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast turns the base-type result into this class; the layout id tells the library which
   * binding to build.
   */
  @Deprecated
  public static LayoutTinderuiSlideEffectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTinderuiSlideEffectBinding)bind(component, view, R.layout.layout_tinderui_slide_effect);
  }
}
