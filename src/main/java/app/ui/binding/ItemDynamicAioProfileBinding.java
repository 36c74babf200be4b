/*
 * Provides typed access to the views of the item_dynamic_aio_profile row layout: a photo, a
 * profile icon and texts, two line images and several containers. The layout has no bindable
 * variable, so callers fill each view directly through these fields. Binding instances are created
 * through inflate or bind, which pass the layout resource to the ViewDataBinding base. The base
 * constructs a subclass with the views in constructor order.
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

public abstract class ItemDynamicAioProfileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView feedPhoto;

  @NonNull
  public final QMUIRelativeLayout container;

  @NonNull
  public final ImageView lineLeft;

  @NonNull
  public final ImageView lineRight;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final TextView profileTxt;

  /**
   * container and textContainer are also of this type. That makes the three easy to mix up in the
   * constructor call.
   */
  @NonNull
  public final QMUIRelativeLayout profileTxtContainer;

  @NonNull
  public final LinearLayout richmediaContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final QMUIRelativeLayout textContainer;

  /**
   * Besides the three containers, lineLeft and lineRight share a type. So do profileTitle,
   * profileTxt and footerText. All of them are matched by position only, so a swapped pair
   * compiles silently.
   */
  protected ItemDynamicAioProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView feedPhoto, QMUIRelativeLayout container, ImageView lineLeft,
      ImageView lineRight, ImageView profileIcon, TextView profileTitle, TextView profileTxt,
      QMUIRelativeLayout profileTxtContainer, LinearLayout richmediaContainer, TextView footerText,
      QMUIRelativeLayout textContainer) {
    // The component, root and field count are handed to the base unchanged. The fields below are
    // then set once, because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedPhoto = feedPhoto;
    this.container = container;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.profileIcon = profileIcon;
    this.profileTitle = profileTitle;
    this.profileTxt = profileTxt;
    this.profileTxtContainer = profileTxtContainer;
    this.richmediaContainer = richmediaContainer;
    this.footerText = footerText;
    this.textContainer = textContainer;
  }

  @NonNull
  public static ItemDynamicAioProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. For a list row, pass the parent with attachToRoot false so the
    // row gets the parent's layout params, and leave attaching it to the list.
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
    // Null root and false: the row's root element keeps no layout params until it is placed in a
    // parent.
    return ViewDataBinding.<ItemDynamicAioProfileBinding>inflateInternal(inflater, R.layout.item_dynamic_aio_profile, null, false, bindingComponent);
  }

  public static ItemDynamicAioProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAioProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view tree already inflated from item_dynamic_aio_profile. The cast narrows the
    // base result.
    return (ItemDynamicAioProfileBinding)bind(bindingComponent, view, R.layout.item_dynamic_aio_profile);
  }
}
