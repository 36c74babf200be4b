/*
 * Binding base for text_image_title exposing its single title TextView, with inflate and bind
 * factories for that layout and no variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class TextImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected TextImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    // The title view is supplied by the subclass and stored as a final public field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static TextImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view tree and its binding. root is a parent only when
    // attachToRoot is true, otherwise just a source of layout params.
    return ViewDataBinding.<TextImageTitleBinding>inflateInternal(inflater, R.layout.text_image_title, root, attachToRoot, component);
  }

  @NonNull
  public static TextImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<TextImageTitleBinding>inflateInternal(inflater, R.layout.text_image_title, null, false, component);
  }

  public static TextImageTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextImageTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing text_image_title view, cast to this type.
    return (TextImageTitleBinding)bind(component, view, R.layout.text_image_title);
  }
}
