/*
 * Gives typed access to the one ImageView in item_sublayout_review_subtext. It has no bindable
 * variables, so it adds only that view reference to ViewDataBinding. The static inflate and bind
 * overloads create the instance through ViewDataBinding with this layout's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

/**
 * No setters exist, so all content changes go through iconView directly.
 */
public abstract class SublayoutReviewSubtextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Stores the ImageView in a final field; _localFieldCount goes straight to the ViewDataBinding
   * constructor.
   */
  protected SublayoutReviewSubtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and defers to the four-argument overload, which
   * calls inflateInternal with item_sublayout_review_subtext.
   */
  @NonNull
  public static SublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SublayoutReviewSubtextBinding>inflateInternal(inflater, R.layout.item_sublayout_review_subtext, parent, attachToParent, component);
  }

  /**
   * Uses a null parent and no attach through the two-argument overload, so the root is returned
   * detached.
   */
  @NonNull
  public static SublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SublayoutReviewSubtextBinding>inflateInternal(inflater, R.layout.item_sublayout_review_subtext, null, false, component);
  }

  /**
   * Expects a view inflated from item_sublayout_review_subtext; the cast throws ClassCastException
   * if the base class returns a different binding type.
   */
  public static SublayoutReviewSubtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SublayoutReviewSubtextBinding bind(@NonNull View view, @Nullable Object component) {
    return (SublayoutReviewSubtextBinding) ViewDataBinding.bind(component, view, R.layout.item_sublayout_review_subtext);
  }
}
