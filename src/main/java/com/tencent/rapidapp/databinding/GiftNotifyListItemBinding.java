/*
 * Declares the typed binding for one gift notification list row: five bound views as final fields,
 * the bindable item, and static inflate and bind helpers tied to the row layout resource. The
 * concrete subclass fills the views and implements setGiftNotifyItem.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.rapidapp.business.gift.model.notify.GiftNotifyItem;

public abstract class GiftNotifyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView time;

  /**
   * Set by the subclass's setGiftNotifyItem and read during its executeBindings. getGiftNotifyItem
   * returns it as stored.
   */
  @Bindable
  protected GiftNotifyItem mGiftNotifyItem;

  /**
   * Only stores the views. _localFieldCount goes to ViewDataBinding for the observed fields the
   * subclass declares.
   */
  protected GiftNotifyListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView description, CircleImageView headImg, TextView name,
      ImageView thumb, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headImg = headImg;
    this.name = name;
    this.thumb = thumb;
    this.time = time;
  }

  public abstract void setGiftNotifyItem(@Nullable GiftNotifyItem giftNotifyItem);

  @Nullable
  public GiftNotifyItem getGiftNotifyItem() {
    return mGiftNotifyItem;
  }

  @NonNull
  public static GiftNotifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftNotifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters for the row, as with
    // LayoutInflater.
    return DataBindingUtil.<GiftNotifyListItemBinding>inflate(inflater, R.layout.gift_notify_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GiftNotifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftNotifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the row is created detached and without parent layout parameters.
    return DataBindingUtil.<GiftNotifyListItemBinding>inflate(inflater, R.layout.gift_notify_list_item, null, false, bindingComponent);
  }

  public static GiftNotifyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GiftNotifyListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from the row layout resource named here.
    return (GiftNotifyListItemBinding)bind(bindingComponent, view, R.layout.gift_notify_list_item);
  }
}
