/*
 * Holds direct references to four views of the item_add_pic_show layout: a relative root, a linear
 * container, an image and a text. It offers three ways to get an instance. The two inflate pairs
 * build a fresh view tree from that layout, and the fromView pair wraps a tree that already
 * exists. In each pair the shorter method fills in the library's default binding component and
 * delegates to its deprecated partner, which does the work through the ViewDataBinding base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class AddPicShowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Passes the binding component, root view and count of observed local fields to the base class,
   * then stores each view reference. The fields are final, so none can be repointed after
   * construction.
   */
  protected AddPicShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView picView, TextView deleteText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.picView = picView;
    this.deleteText = deleteText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AddPicShowItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPicShowItemBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When it
    // is false, root only supplies layout parameters for the tree's top view.
    return ViewDataBinding.<AddPicShowItemBinding>inflateInternal(inflater, R.layout.item_add_pic_show, root, attachToRoot, component);
  }

  @NonNull
  public static AddPicShowItemBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddPicShowItemBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPicShowItemBinding>inflateInternal(inflater, R.layout.item_add_pic_show, null, false, component);
  }

  public static AddPicShowItemBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPicShowItemBinding fromViewWith(@NonNull View view, @Nullable Object component) {
    return (AddPicShowItemBinding)bind(component, view, R.layout.item_add_pic_show);
  }
}
