/*
 * Gives typed access to the views of view_gift_card: a title, an editable text field, two side
 * icons around a gift image, and the root LinearLayout. It also exposes one bindable UIGift that
 * the concrete subclass receives through setItemInfo. The view fields are final and assigned once
 * in the constructor. Every static inflate and bind overload passes R.layout.view_gift_card to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import app.friendrequest.elem.UIGift;

public abstract class ViewGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * inputText is the only editable view in this binding; what the user types is held by the
   * EditText itself.
   */
  @NonNull
  public final EditText inputText;

  /**
   * leftIcon and rightIcon are plain ImageViews, while giftImage is a NeoImageView, so image
   * loading for the gift goes through that class.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final NeoImageView giftImage;

  @NonNull
  public final ImageView rightIcon;

  @Bindable
  protected UIGift mItemInfo;

  protected ViewGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, EditText inputText, ImageView leftIcon,
      NeoImageView giftImage, ImageView rightIcon) {
    // Observer tracking is sized from _localFieldCount first; the six view references are then
    // stored in constructor order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.inputText = inputText;
    this.leftIcon = leftIcon;
    this.giftImage = giftImage;
    this.rightIcon = rightIcon;
  }

  public abstract void setItemInfo(@Nullable UIGift itemInfo);

  @Nullable
  public UIGift getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, null if none was registered, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; attachToRoot true adds the inflated tree to root as well.
    return ViewDataBinding.<ViewGiftCardBinding>inflateInternal(inflater, R.layout.view_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static ViewGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot to a container before its layout_
    // attributes apply.
    return ViewDataBinding.<ViewGiftCardBinding>inflateInternal(inflater, R.layout.view_gift_card, null, false, component);
  }

  public static ViewGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static ViewGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_gift_card, because the base bind picks the binding by that
    // layout id.
    return (ViewGiftCardBinding)bind(component, view, R.layout.view_gift_card);
  }
}
