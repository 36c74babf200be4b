/*
 * Holds typed references to four views of the viewpager item layout: a PhotoView, two TextViews
 * and a LinearLayout. It also offers static factories that produce those references. The inflate
 * overloads pass R.layout.fragment_image_viewpager_item to DataBindingUtil.inflate to build a
 * fresh view tree. The bind overloads attach to a tree that is already inflated. Versions without
 * a component fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.lovelyvoice.R;

public abstract class FragmentImageViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  @NonNull
  public final TextView reChoose;

  @NonNull
  public final LinearLayout reviewFail;

  @NonNull
  public final TextView reviewStatusPromt;

  /**
   * The four fields are final and assigned only here, so a subclass must find every view before
   * calling this constructor.
   */
  protected FragmentImageViewpagerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PhotoView image, TextView reChoose, LinearLayout reviewFail,
      TextView reviewStatusPromt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.reChoose = reChoose;
    this.reviewFail = reviewFail;
    this.reviewStatusPromt = reviewStatusPromt;
  }

  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in one of the two
    // DataBindingUtil calls below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<FragmentImageViewpagerItemBinding>inflate(inflater, R.layout.fragment_image_viewpager_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false returns a detached tree that the caller must add to a parent.
    return DataBindingUtil.<FragmentImageViewpagerItemBinding>inflate(inflater, R.layout.fragment_image_viewpager_item, null, false, component);
  }

  public static FragmentImageViewpagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImageViewpagerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from fragment_image_viewpager_item; a view from another
    // layout yields a different binding type.
    return (FragmentImageViewpagerItemBinding)bind(component, view, R.layout.fragment_image_viewpager_item);
  }
}
