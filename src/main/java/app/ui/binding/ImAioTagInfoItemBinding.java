/*
 * Typed binding for the im_aio_taginfo_item layout, pairing an icon ImageView and a label TextView
 * with one bindable TagInfo. The inflate overloads build the view tree and bind adopts an existing
 * root view; every path ends in ViewDataBinding keyed by R.layout.im_aio_taginfo_item. Once the
 * binding exists, the caller passes the TagInfo through setTagInfo and reads it back with
 * getTagInfo.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

import party.TagInfo;

public abstract class ImAioTagInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Null until assigned; getTagInfo returns it without a check.
   */
  @Bindable
  protected TagInfo mTagInfo;

  protected ImAioTagInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it to size the listener slots
    // for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Abstract. To make getTagInfo return a value, the concrete subclass must store tagInfo in
   * mTagInfo. Null is allowed by the annotation.
   */
  public abstract void setTagInfo(@Nullable TagInfo tagInfo);

  @Nullable
  public TagInfo getTagInfo() {
    return mTagInfo;
  }

  @NonNull
  public static ImAioTagInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params apply to the item even with attachToRoot false.
    // With true, the item is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAioTagInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImAioTagInfoItemBinding>inflateInternal(inflater, R.layout.im_aio_taginfo_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImAioTagInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAioTagInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the item's XML layout params are not resolved until the view is added to
    // a container.
    return ViewDataBinding.<ImAioTagInfoItemBinding>inflateInternal(inflater, R.layout.im_aio_taginfo_item, null, false, component);
  }

  public static ImAioTagInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAioTagInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an im_aio_taginfo_item inflation; the lookup is
    // keyed by that layout id.
    return (ImAioTagInfoItemBinding)bind(component, view, R.layout.im_aio_taginfo_item);
  }
}
