/*
 * Typed access to the views of R.layout.fragment_image_pager_preview: a constraint root, a
 * HackyViewPager, left and right arrow images and a page-count text. No data-binding variable is
 * declared, so callers drive the pager and update the arrows and counter text themselves.
 * Instances come from inflateLayout, which inflates the layout, or from bindView, which wraps an
 * already inflated view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.HackyViewPager;

public abstract class FragmentImagePagerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HackyViewPager viewPager;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView pageCount;

  /**
   * Stores the five views after the superclass has taken the root and field count; this class
   * keeps no other state.
   */
  protected FragmentImagePagerPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, HackyViewPager viewPager,
      ImageView leftArrow, ImageView rightArrow, TextView pageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.pageCount = pageCount;
  }

  @NonNull
  public static FragmentImagePagerPreviewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, the usual call for a fragment's own view.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePagerPreviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must place the returned root into a
    // container itself.
    return ViewDataBinding.<FragmentImagePagerPreviewBinding>inflateInternal(inflater, R.layout.fragment_image_pager_preview, null, false, component);
  }

  @NonNull
  public static FragmentImagePagerPreviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is substituted, then control goes to the four-argument overload.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePagerPreviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true the preview root
    // is added to root.
    return ViewDataBinding.<FragmentImagePagerPreviewBinding>inflateInternal(inflater, R.layout.fragment_image_pager_preview, root, attachToRoot, component);
  }

  public static FragmentImagePagerPreviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePagerPreviewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind keys on the fragment_image_pager_preview layout id, and the cast relies on the view
    // matching it.
    return (FragmentImagePagerPreviewBinding)bind(component, view, R.layout.fragment_image_pager_preview);
  }
}
