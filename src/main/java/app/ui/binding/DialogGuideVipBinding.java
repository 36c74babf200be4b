/*
 * Typed access to the views of R.layout.dialog_guide_vip: close and confirm buttons, a frame
 * container, a content layout, an icon and a title. It declares no data-binding variable, so
 * callers set text, images and listeners on these fields directly. Instances come from
 * inflateLayout, which inflates the layout, or from bindView, which wraps an inflated view.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;

public abstract class DialogGuideVipBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIButton confirmButton;

  @NonNull
  public final QMUIFrameLayout container;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  /**
   * The superclass constructor runs first; the six views are then stored in the order the
   * parameters list them.
   */
  protected DialogGuideVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton closeButton, QMUIButton confirmButton, QMUIFrameLayout container,
      QMUILinearLayout contentLayout, ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogGuideVipBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Shortest entry point: it inflates the dialog detached, using the default component.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVipBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the dialog root unattached and without parent
    // layout params, which suits handing it to a dialog window.
    return ViewDataBinding.<DialogGuideVipBinding>inflateInternal(inflater, R.layout.dialog_guide_vip, null, false, component);
  }

  @NonNull
  public static DialogGuideVipBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the caller only picks the parent and whether to attach.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVipBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added.
    return ViewDataBinding.<DialogGuideVipBinding>inflateInternal(inflater, R.layout.dialog_guide_vip, root, attachToRoot, component);
  }

  public static DialogGuideVipBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideVipBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind works from the dialog_guide_vip layout id; passing a view from another layout fails at
    // this cast or inside bind.
    return (DialogGuideVipBinding)bind(component, view, R.layout.dialog_guide_vip);
  }
}
