/*
 * Holds the views of layout_seen_today_empty_content (an empty-state text, an action button, a
 * stacked avatar view and an icon) and two bindable values, a FilterType and a QuariRioViewModel.
 * The static inflate and bind methods create the instance through ViewDataBinding. Concrete
 * subclasses implement the two setters, which write the fields that the getters return. The two
 * values are set separately, so either one can be null while the other is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.match.quaririo.switchmap.banner.QuariRioViewModel;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.StackCircleImageView;
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType;

/**
 * Binds layout_seen_today_empty_content for one FilterType and its QuariRioViewModel.
 */
public abstract class QuariRioEmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final StackCircleImageView avatarsView;

  @NonNull
  public final ImageView iconView;

  /**
   * FilterType is MyLikeDataSet's nested type, imported directly, so only the simple name appears
   * here.
   */
  @Bindable
  protected FilterType seenItem;

  @Bindable
  protected QuariRioViewModel seenModel;

  /**
   * The parameter order (actionButton, avatarsView, iconView, emptyText) differs from the field
   * order; because each parameter has a distinct type, a caller that passes them in the wrong
   * order fails to compile rather than mixing views up.
   */
  protected QuariRioEmptyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton actionButton, StackCircleImageView avatarsView,
      ImageView iconView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // emptyText is assigned first even though it is the last parameter; the order of these
    // assignments has no effect, since each simply stores a reference.
    this.emptyText = emptyText;
    this.actionButton = actionButton;
    this.avatarsView = avatarsView;
    this.iconView = iconView;
  }

  @Nullable
  public FilterType getSeenItem() {
    return seenItem;
  }

  @Nullable
  public QuariRioViewModel getSeenModel() {
    return seenModel;
  }

  public abstract void setSeenItem(@Nullable FilterType seenItem);

  public abstract void setSeenModel(@Nullable QuariRioViewModel seenModel);

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload,
   * which inflates layout_seen_today_empty_content.
   */
  @NonNull
  public static QuariRioEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuariRioEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QuariRioEmptyContentBinding>inflateInternal(inflater, R.layout.layout_seen_today_empty_content, parent, attachToParent, component);
  }

  /**
   * Goes through the two-argument overload with a null parent and attach set to false, so the root
   * is neither attached nor given parent-based layout parameters.
   */
  @NonNull
  public static QuariRioEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuariRioEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuariRioEmptyContentBinding>inflateInternal(inflater, R.layout.layout_seen_today_empty_content, null, false, component);
  }

  /**
   * Binds an existing layout_seen_today_empty_content view; the cast throws ClassCastException if
   * the base class returns a binding of another type.
   */
  public static QuariRioEmptyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuariRioEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuariRioEmptyContentBinding) ViewDataBinding.bind(component, view, R.layout.layout_seen_today_empty_content);
  }
}
