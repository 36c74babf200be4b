/*
 * Wraps the fragment_image_viewpager_item layout: a PhotoView for the picture, two text views and
 * a linear container, all exposed as final fields. There are no bindable variables, so callers set
 * the image and texts directly after creating the binding. Each of the inflate and bind factories
 * uses this layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.lovelyvoice.R;

public abstract class FragmentImageViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView counterText;

  protected FragmentImageViewpagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView, TextView indexText, LinearLayout container,
      TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned once here and are final, so a binding always refers to the views of the
    // tree it was built for.
    this.photoView = photoView;
    this.indexText = indexText;
    this.container = container;
    this.counterText = counterText;
  }

  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need only an inflater, an optional
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageViewpagerItemBinding>inflateInternal(inflater, R.layout.fragment_image_viewpager_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view is returned unattached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<FragmentImageViewpagerItemBinding>inflateInternal(inflater, R.layout.fragment_image_viewpager_item, null, false, component);
  }

  public static FragmentImageViewpagerItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewpagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentImageViewpagerItemBinding)bind(component, view, R.layout.fragment_image_viewpager_item);
  }
}
