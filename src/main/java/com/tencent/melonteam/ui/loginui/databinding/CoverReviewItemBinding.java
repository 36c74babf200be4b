/*
 * Declares the typed binding for the item_cover_review layout, with its image, root layout and
 * title views as public final fields that a subclass constructor fills. The inflate overloads all
 * inflate that one layout id through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that is already inflated; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.lovelyvoice.R;

public abstract class CoverReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final NeoImageView coverImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView themeTitle;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it.
   */
  protected CoverReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeoImageView coverImage, RelativeLayout rootLayout, TextView themeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.themeTitle = themeTitle;
  }

  @NonNull
  public static CoverReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CoverReviewItemBinding>inflateInternal(inflater, R.layout.item_cover_review, root, attachToRoot, component);
  }

  @NonNull
  public static CoverReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoverReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root view detached and without parent
    // layout parameters.
    return ViewDataBinding.<CoverReviewItemBinding>inflateInternal(inflater, R.layout.item_cover_review, null, false, component);
  }

  public static CoverReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoverReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_cover_review inflation, since the lookup is keyed by
    // that layout id.
    return (CoverReviewItemBinding)bind(component, view, R.layout.item_cover_review);
  }
}
