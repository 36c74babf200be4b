/*
 * Typed access to the views of R.layout.gift_notify_list_item: name, time and content texts, a
 * circular avatar and a badge image, plus a bindable GiftNotify named itemData. Callers inflate a
 * row through inflateLayout or wrap an existing row view through bindView, then pass the row's
 * GiftNotify to setItemData. Overloads without a component argument use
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import app.gift.notify.model.GiftNotify;

public abstract class GiftNotifyListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected GiftNotify itemData;

  /**
   * The superclass takes the root first; the five views are then stored and never reassigned,
   * since they are final.
   */
  protected GiftNotifyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView avatarView, TextView timeText, ImageView badgeImage,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.timeText = timeText;
    this.badgeImage = badgeImage;
    this.contentText = contentText;
  }

  /**
   * Abstract: the concrete subclass decides how the GiftNotify reaches the five views.
   */
  public abstract void setItemData(@Nullable GiftNotify itemData);

  @Nullable
  public GiftNotify getItemData() {
    return itemData;
  }

  @NonNull
  public static GiftNotifyListItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with the default component.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftNotifyListItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row comes back with no parent layout params because the parent is null.
    return ViewDataBinding.<GiftNotifyListItemBinding>inflateInternal(inflater, R.layout.gift_notify_list_item, null, false, component);
  }

  @NonNull
  public static GiftNotifyListItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the list as root with attachToRoot false applies its layout params
    // and leaves adding the row to the list.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftNotifyListItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot go straight to inflateInternal with the gift_notify_list_item
    // layout id.
    return ViewDataBinding.<GiftNotifyListItemBinding>inflateInternal(inflater, R.layout.gift_notify_list_item, root, attachToRoot, component);
  }

  public static GiftNotifyListItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftNotifyListItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from gift_notify_list_item.
    return (GiftNotifyListItemBinding)bind(component, view, R.layout.gift_notify_list_item);
  }
}
