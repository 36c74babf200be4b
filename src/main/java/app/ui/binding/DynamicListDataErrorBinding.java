/*
 * Abstract binding for the layout_dynamic_list_data_error layout that exposes eight views, among
 * them an image, a retry button, title and message texts and two Space views, plus a
 * DynamicViewModel variable. The concrete subclass implements setData, while getData returns the
 * stored mData. The static inflate and bind overloads forward to ViewDataBinding with this
 * layout's id, filling in DataBindingUtil's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel;

public abstract class DynamicListDataErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final QMUIRoundButton retryButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected DynamicViewModel mData;

  /**
   * All eight views arrive already located by the subclass and are kept in final fields, so they
   * cannot be swapped after construction.
   */
  protected DynamicListDataErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, QMUIRoundButton retryButton,
      ConstraintLayout container, LinearLayout listLayout, Space spaceTop, Space spaceBottom,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.retryButton = retryButton;
    this.container = container;
    this.listLayout = listLayout;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * getData returns mData, so an implementation has to write that field for the setter and getter
   * to agree.
   */
  public abstract void setData(@Nullable DynamicViewModel data);

  @Nullable
  public DynamicViewModel getData() {
    return mData;
  }

  @NonNull
  public static DynamicListDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicListDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicListDataErrorBinding>inflateInternal(inflater, R.layout.layout_dynamic_list_data_error, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicListDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicListDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicListDataErrorBinding>inflateInternal(inflater, R.layout.layout_dynamic_list_data_error, null, false, component);
  }

  public static DynamicListDataErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicListDataErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id selects the concrete binding, and the cast
    // needs it to extend this class.
    return (DynamicListDataErrorBinding)bind(component, view, R.layout.layout_dynamic_list_data_error);
  }
}
