/*
 * Typed access to the two views of R.layout.item_banner_waiting_unlock_girl, an image and a title,
 * plus a bindable bannerItem. bannerItem is typed with a view model nested in
 * WaitingUnlockGirlBannerViewHolder. Callers inflate the banner item through inflateLayout or wrap
 * an existing view through bindView, then call setBannerItem. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockGirlBannerViewHolder.WaitingUnlockGirlViewModel;

public abstract class ItemBannerWaitingUnlockGirlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected WaitingUnlockGirlViewModel bannerItem;

  /**
   * The superclass is constructed first, then the image and title references are stored.
   */
  protected ItemBannerWaitingUnlockGirlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
  }

  /**
   * Abstract: the concrete subclass decides how the nested view model's data reaches imageView and
   * titleText.
   */
  public abstract void setBannerItem(@Nullable WaitingUnlockGirlViewModel bannerItem);

  @Nullable
  public WaitingUnlockGirlViewModel getBannerItem() {
    // Returns null while no banner item has been stored.
    return bannerItem;
  }

  @NonNull
  public static ItemBannerWaitingUnlockGirlBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerWaitingUnlockGirlBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the banner root with no parent layout params.
    return ViewDataBinding.<ItemBannerWaitingUnlockGirlBinding>inflateInternal(inflater, R.layout.item_banner_waiting_unlock_girl, null, false, component);
  }

  @NonNull
  public static ItemBannerWaitingUnlockGirlBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, keeping the caller's parent and attach flag.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerWaitingUnlockGirlBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the banner's parent as root with attachToRoot false applies its layout params
    // without adding the view.
    return ViewDataBinding.<ItemBannerWaitingUnlockGirlBinding>inflateInternal(inflater, R.layout.item_banner_waiting_unlock_girl, root, attachToRoot, component);
  }

  public static ItemBannerWaitingUnlockGirlBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerWaitingUnlockGirlBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_banner_waiting_unlock_girl.
    return (ItemBannerWaitingUnlockGirlBinding)bind(component, view, R.layout.item_banner_waiting_unlock_girl);
  }
}
