/*
 * Binds the item_sublayout_review_img layout, a single NeoImageView, to an ImgReviewModel supplied
 * as reviewImage. The static inflate overloads and bind build the binding. Callers then pass the
 * model through setReviewImage, which a concrete subclass implements, and getReviewImage reads the
 * stored field back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.review.view.holder.ImgReviewViewHolder.ImgReviewModel;

public abstract class ReviewImageItemBinding extends ViewDataBinding {
  @NonNull
  public final NeoImageView imageView;

  /**
   * Stored by the subclass setter; it is null if no model has been stored yet, so callers of the
   * getter must handle null.
   */
  @Bindable
  protected ImgReviewModel mReviewImage;

  protected ReviewImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeoImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageView is the only view reference held; it is final and set right after the base
    // constructor runs.
    this.imageView = imageView;
  }

  public abstract void setReviewImage(@Nullable ImgReviewModel reviewImage);

  @Nullable
  public ImgReviewModel getReviewImage() {
    return mReviewImage;
  }

  @NonNull
  public static ReviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path reaches this call with the same layout id, differing only in parent,
    // attach flag and component.
    return ViewDataBinding.<ReviewImageItemBinding>inflateInternal(inflater, R.layout.item_sublayout_review_img, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewImageItemBinding>inflateInternal(inflater, R.layout.item_sublayout_review_img, null, false, component);
  }

  public static ReviewImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed should be the root of item_sublayout_review_img; the cast narrows the
    // generic result.
    return (ReviewImageItemBinding)bind(component, view, R.layout.item_sublayout_review_img);
  }
}
