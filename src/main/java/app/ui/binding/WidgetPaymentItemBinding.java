/*
 * Declares the four child views of widget_payment_item as public fields and gives static factories
 * that inflate the layout or bind an already inflated view to it. The inflate overloads without a
 * component argument and the one-argument bind use the default binding component. The deprecated
 * overloads take the component explicitly. The subclass in this document maps these views by id
 * and binds no variables, so callers must set the views' content themselves after getting the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.tencent.lovelyvoice.R;

/**
 * The binding class of widget_payment_item, as the data binding compiler generates it: the views
 * that WidgetPaymentItemBindingImpl binds, by id, under the names that the wallet's price list reads.
 */
public abstract class WidgetPaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fishCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final QMUIFontFitTextView tips;

  /**
   * Called by the subclass once it has mapped the views, and the arguments must come in this
   * order.
   */
  protected WidgetPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView fishCount, TextView price, QMUIFontFitTextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fishCount = fishCount;
    this.price = price;
    this.tips = tips;
  }

  @NonNull
  public static WidgetPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetPaymentItemBinding>inflateInternal(inflater, R.layout.widget_payment_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<WidgetPaymentItemBinding>inflateInternal(inflater, R.layout.widget_payment_item, null, false, component);
  }

  public static WidgetPaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from widget_payment_item, since the lookup
    // is made by that layout id.
    return (WidgetPaymentItemBinding)bind(component, view, R.layout.widget_payment_item);
  }
}
