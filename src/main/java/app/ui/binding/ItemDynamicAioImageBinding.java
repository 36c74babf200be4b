/*
 * Typed binding for the item_dynamic_aio_image layout, exposing its six views as final fields: a
 * rounded photo, two line images, a rich-media container, a title and a rounded text container. It
 * declares no bindable variables, so content reaches these views only through the public fields or
 * the layout itself, not through a setter. Instances come from the inflate overloads or from bind
 * on an existing root view. All of them delegate to ViewDataBinding with
 * R.layout.item_dynamic_aio_image.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;

public abstract class ItemDynamicAioImageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView feedPhoto;

  /**
   * lineRight and lineLeft share the type ImageView, so only the field name tells them apart.
   */
  @NonNull
  public final ImageView lineRight;

  @NonNull
  public final ImageView lineLeft;

  @NonNull
  public final LinearLayout richmediaContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRelativeLayout textContainer;

  /**
   * Each parameter is assigned by name to its field, so a caller must pass the views in exactly
   * this order. Swapping lineRight and lineLeft, both ImageView, would compile and then bind the
   * wrong views.
   */
  protected ItemDynamicAioImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView feedPhoto, ImageView lineRight, ImageView lineLeft, LinearLayout richmediaContainer,
      TextView titleText, QMUIRelativeLayout textContainer) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field listener array from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedPhoto = feedPhoto;
    this.lineRight = lineRight;
    this.lineLeft = lineLeft;
    this.richmediaContainer = richmediaContainer;
    this.titleText = titleText;
    this.textContainer = textContainer;
  }

  @NonNull
  public static ItemDynamicAioImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicAioImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the null-root variant below. Both name
    // R.layout.item_dynamic_aio_image, so a layout rename must change both.
    return ViewDataBinding.<ItemDynamicAioImageBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicAioImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicAioImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicAioImageBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_image, null, false, component);
  }

  public static ItemDynamicAioImageBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters it provides take part when the views are
    // bound.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAioImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_dynamic_aio_image inflation.
    return (ItemDynamicAioImageBinding)bind(component, view, R.layout.item_dynamic_aio_image);
  }
}
