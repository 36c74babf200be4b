/*
 * Declares an abstract binding that exposes five views of the image pager preview layout as final
 * public fields, filled once by a subclass constructor from views it has already found. The static
 * inflate overloads all end in DataBindingUtil.inflate with R.layout.fragment_image_pager_preview
 * and create a new view tree. The bind overloads wrap a view tree that is already inflated.
 * Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.HackyViewPager;

public abstract class FragmentImagePagerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final HackyViewPager imageGallery;

  @NonNull
  public final ImageView imagePreviewDel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView previewTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can watch; the subclass passes 0.
   */
  protected FragmentImagePagerPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, HackyViewPager imageGallery, ImageView imagePreviewDel,
      ImageView ivClose, TextView previewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.imageGallery = imageGallery;
    this.imagePreviewDel = imagePreviewDel;
    this.ivClose = ivClose;
    this.previewTitle = previewTitle;
  }

  @NonNull
  public static FragmentImagePagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so the layout id appears in only two inflate
    // methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagePagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentImagePagerPreviewBinding>inflate(inflater, R.layout.fragment_image_pager_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagePagerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentImagePagerPreviewBinding>inflate(inflater, R.layout.fragment_image_pager_preview, null, false, component);
  }

  public static FragmentImagePagerPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImagePagerPreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind looks up the binding for this layout id; the cast holds only
    // when the view was inflated from fragment_image_pager_preview.
    return (FragmentImagePagerPreviewBinding)bind(component, view, R.layout.fragment_image_pager_preview);
  }
}
