/*
 * Wraps the item_sublayout_review_img layout so callers can reach its image view as a field and
 * give it a review image model, instead of looking views up by id. The static inflate and bind
 * methods turn the layout resource, or a view already inflated from it, into a binding through
 * DataBindingUtil, which builds the concrete subclass. Overloads without a component pass the
 * default one. The subclass supplies setModel and must store the value in mModel, because getModel
 * reads only that field.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.review.view.viewmodel.ReviewImgViewModels;

public abstract class ItemSublayoutReviewImgBinding extends ViewDataBinding {
  /**
   * Image view from the layout. The subclass passes it in and shows the model's photo in it on
   * each rebind.
   */
  @NonNull
  public final NeoImageView imgPartycode;

  /**
   * Model last given to setModel. It is null until one is set.
   */
  @Bindable
  protected ReviewImgViewModels.ReviewImgModel mModel;

  /**
   * The local field count tells the base class how many observable objects this binding may listen
   * to.
   */
  protected ItemSublayoutReviewImgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NeoImageView imgPartycode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPartycode = imgPartycode;
  }

  /**
   * The subclass stores the model, listens for its changes and schedules a rebind.
   */
  public abstract void setModel(@Nullable ReviewImgViewModels.ReviewImgModel model);

  @Nullable
  public ReviewImgViewModels.ReviewImgModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSublayoutReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. That is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSublayoutReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSublayoutReviewImgBinding)DataBindingUtil.<ItemSublayoutReviewImgBinding>inflate(inflater, R.layout.item_sublayout_review_img, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSublayoutReviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * params until the caller adds it to a group.
   */
  @NonNull
  public static ItemSublayoutReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSublayoutReviewImgBinding)DataBindingUtil.<ItemSublayoutReviewImgBinding>inflate(inflater, R.layout.item_sublayout_review_img, null, false, bindingComponent);
  }

  public static ItemSublayoutReviewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout. The layout id lets the base class
   * pick the matching binding class.
   */
  public static ItemSublayoutReviewImgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemSublayoutReviewImgBinding)bind(bindingComponent, view, R.layout.item_sublayout_review_img);
  }
}
