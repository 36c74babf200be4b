/*
 * Wraps the item_sublayout_review_subtext layout so callers can reach its detail button image as a
 * typed field. The layout declares no bindable variable, so there is no model getter or setter,
 * only the view. The static inflate methods inflate the layout resource through DataBindingUtil,
 * which builds the concrete subclass. The bind methods wrap a view that was already inflated.
 * Overloads without a component pass the default one.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.lovelyvoice.R;

public abstract class ItemSublayoutReviewSubtextBinding extends ViewDataBinding {
  /**
   * Image view from the layout. Callers use it directly, for example to attach a click listener.
   */
  @NonNull
  public final ImageView btnPartyCodeDetail;

  /**
   * The subclass passes the image view it found while mapping the layout.
   */
  protected ItemSublayoutReviewSubtextBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnPartyCodeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPartyCodeDetail = btnPartyCodeDetail;
  }

  @NonNull
  public static ItemSublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the subtext layout into root and attaches it when attachToRoot is true.
    return (ItemSublayoutReviewSubtextBinding)DataBindingUtil.<ItemSublayoutReviewSubtextBinding>inflate(inflater, R.layout.item_sublayout_review_subtext, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSublayoutReviewSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root has no parent layout params until
    // it is added to a group.
    return (ItemSublayoutReviewSubtextBinding)DataBindingUtil.<ItemSublayoutReviewSubtextBinding>inflate(inflater, R.layout.item_sublayout_review_subtext, null, false, bindingComponent);
  }

  public static ItemSublayoutReviewSubtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSublayoutReviewSubtextBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id makes the base class check that the view came from this layout before building
    // the binding.
    return (ItemSublayoutReviewSubtextBinding)bind(bindingComponent, view, R.layout.item_sublayout_review_subtext);
  }
}
