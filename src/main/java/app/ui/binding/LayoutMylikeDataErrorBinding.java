/*
 * Callers create this binding with an inflate overload, or attach it to an already inflated root
 * with bind, then hand in the view model through setErrorInfo. Every creation path reaches
 * ViewDataBinding with R.layout.layout_mylike_data_error. The view fields are final and fixed by
 * the constructor, while the model stays replaceable; getErrorInfo returns whatever mErrorInfo
 * currently holds. The retry button is public, so click handling can be attached from outside the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

import app.match.quaririo.switchmap.banner.QuariRioViewModel;

/**
 * Binding for layout_mylike_data_error. It exposes the icon, retry button, texts and two spacers,
 * and its one variable is a QuariRioViewModel held as error info.
 */
public abstract class LayoutMylikeDataErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Public and final, so a caller can attach a click listener once, right after inflation.
   */
  @NonNull
  public final QMUIRoundButton retryButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Exposed under the variable name errorInfo. Its type appears in the field, the setter and the
   * getter, so changing it means changing all three together.
   */
  @Bindable
  protected QuariRioViewModel mErrorInfo;

  /**
   * spacerTop and spacerBottom are both Space, and titleText and messageText are both TextView, so
   * swapping either pair in a call compiles but binds the wrong view.
   */
  protected LayoutMylikeDataErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, QMUIRoundButton retryButton, FrameLayout container,
      Space spacerTop, Space spacerBottom, TextView titleText, TextView messageText) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field listener array from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.retryButton = retryButton;
    this.container = container;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Abstract. The concrete subclass must store the model in mErrorInfo for getErrorInfo to see it.
   * Passing null is allowed.
   */
  public abstract void setErrorInfo(@Nullable QuariRioViewModel errorInfo);

  @Nullable
  public QuariRioViewModel getErrorInfo() {
    return mErrorInfo;
  }

  @NonNull
  public static LayoutMylikeDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMylikeDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the error view is added to root at once. When false with a
    // non-null root, root only supplies layout params.
    return ViewDataBinding.<LayoutMylikeDataErrorBinding>inflateInternal(inflater, R.layout.layout_mylike_data_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMylikeDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMylikeDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the FrameLayout root gets container layout params only once it
    // is added somewhere.
    return ViewDataBinding.<LayoutMylikeDataErrorBinding>inflateInternal(inflater, R.layout.layout_mylike_data_error, null, false, component);
  }

  public static LayoutMylikeDataErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMylikeDataErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a layout_mylike_data_error inflation.
    return (LayoutMylikeDataErrorBinding)bind(component, view, R.layout.layout_mylike_data_error);
  }
}
