/*
 * Gives typed access to the two views of item_add_pic_placehodler: an icon and the RelativeLayout
 * around it. There are no bindable variables, so callers work on the public fields directly. The
 * inflate overloads build the layout, optionally under a parent, and bind wraps a view already
 * built from it. Each non-deprecated overload forwards the default binding component to a
 * deprecated one that calls ViewDataBinding with this layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class ItemAddPicPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RelativeLayout placeholderLayout;

  /**
   * addIcon comes before placeholderLayout, matching the field order; the two parameters have
   * different types, so a swap would not compile.
   */
  protected ItemAddPicPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIcon, RelativeLayout placeholderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.placeholderLayout = placeholderLayout;
  }

  @NonNull
  public static ItemAddPicPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root gains the inflated view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPicPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPicPlaceholderBinding>inflateInternal(inflater, R.layout.item_add_pic_placehodler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPicPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPicPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached tree.
    return ViewDataBinding.<ItemAddPicPlaceholderBinding>inflateInternal(inflater, R.layout.item_add_pic_placehodler, null, false, component);
  }

  public static ItemAddPicPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPicPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from item_add_pic_placehodler.
    return (ItemAddPicPlaceholderBinding)bind(component, view, R.layout.item_add_pic_placehodler);
  }
}
