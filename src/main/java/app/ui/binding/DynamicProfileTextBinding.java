/*
 * Gives typed access to seven views of the item_dynamic_profile_text layout, from the icon and
 * title to the arrow, value and root layout. It declares no bindable variable, so callers write
 * text and images into these views themselves. Callers obtain it by inflating the layout with an
 * inflate overload or by wrapping an already inflated view with bindView. Both paths go through
 * ViewDataBinding with this layout's id and then cast to this type.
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
import com.tencent.lovelyvoice.R;

public abstract class DynamicProfileTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final QMUIRelativeLayout rootLayout;

  /**
   * Each view argument is stored in the public field of the same name. The local field count only
   * sizes ViewDataBinding's observer table, since no variable is observed here.
   */
  protected DynamicProfileTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, LinearLayout tagLayout, TextView nameText,
      ImageView arrowImage, TextView valueText, QMUIRelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.tagLayout = tagLayout;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DynamicProfileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which lets callers skip the deprecated form that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicProfileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, root gives the inflated view its layout parameters, and
    // attachToRoot decides whether the view is also added to root. For example, (parent, false) in
    // a list adapter yields correctly sized params without attaching.
    return ViewDataBinding.<DynamicProfileTextBinding>inflateInternal(inflater, R.layout.item_dynamic_profile_text, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicProfileTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicProfileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view is detached and has no layout parameters
    // from a parent.
    return ViewDataBinding.<DynamicProfileTextBinding>inflateInternal(inflater, R.layout.item_dynamic_profile_text, null, false, component);
  }

  public static DynamicProfileTextBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicProfileTextBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return the binding that belongs to item_dynamic_profile_text for
    // this view.
    return (DynamicProfileTextBinding)bind(component, view, R.layout.item_dynamic_profile_text);
  }
}
