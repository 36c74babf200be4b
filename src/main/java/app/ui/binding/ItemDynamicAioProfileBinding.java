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

/**
 * Binding for R.layout.item_dynamic_aio_profile. It has no bindable model, so callers fill the
 * views themselves through these fields.
 */
public abstract class ItemDynamicAioProfileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final QMUIRelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * container and footerLayout are also of this type. That makes the three easy to mix up in the
   * constructor call.
   */
  @NonNull
  public final QMUIRelativeLayout itemContainer;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final QMUIRelativeLayout footerLayout;

  /**
   * The arguments are positional. The three QMUIRelativeLayout parameters share a type, so the
   * compiler cannot catch them being given in the wrong order.
   */
  protected ItemDynamicAioProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView avatar, QMUIRelativeLayout container, ImageView icon,
      ImageView badge, ImageView arrow, TextView title, TextView subtitle,
      QMUIRelativeLayout itemContainer, LinearLayout detailsLayout, TextView footerText,
      QMUIRelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.icon = icon;
    this.badge = badge;
    this.arrow = arrow;
    this.title = title;
    this.subtitle = subtitle;
    this.itemContainer = itemContainer;
    this.detailsLayout = detailsLayout;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static ItemDynamicAioProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicAioProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDynamicAioProfileBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDynamicAioProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicAioProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<ItemDynamicAioProfileBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_profile, null, false, bindingComponent);
  }

  public static ItemDynamicAioProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAioProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of item_dynamic_aio_profile; the cast holds only for that layout.
    return (ItemDynamicAioProfileBinding)bind(bindingComponent, view, R.layout.item_dynamic_aio_profile);
  }
}
