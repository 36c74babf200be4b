/*
 * Holds direct references to a RecyclerView and two TextViews of the item_edit_info_picture
 * layout. It has no bindable variable and no setter, so callers fill these views themselves
 * through the public fields. Construction runs through the static inflate and bind overloads, all
 * of which hand R.layout.item_edit_info_picture to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;

public abstract class ItemEditInfoPictureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  protected ItemEditInfoPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pictureList, TextView titleView, TextView hintView) {
    // With no bindable variable, the base class only tracks the observable fields counted in
    // _localFieldCount; the three view references are plain assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureList = pictureList;
    this.titleView = titleView;
    this.hintView = hintView;
  }

  @NonNull
  public static ItemEditInfoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, so this and the four-argument overload produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ItemEditInfoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it; when attachToRoot is true, root becomes the parent of the
    // new tree.
    return ViewDataBinding.<ItemEditInfoPictureBinding>inflateInternal(inflater, R.layout.item_edit_info_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditInfoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static ItemEditInfoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned getRoot view.
    return ViewDataBinding.<ItemEditInfoPictureBinding>inflateInternal(inflater, R.layout.item_edit_info_picture, null, false, component);
  }

  public static ItemEditInfoPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static ItemEditInfoPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_edit_info_picture, since the base bind picks the binding
    // by that layout id.
    return (ItemEditInfoPictureBinding)bind(component, view, R.layout.item_edit_info_picture);
  }
}
