/*
 * Connects the item_banner_waiting_unlock_boy layout's image and text views to a bindable
 * WaitingUnlockBoyViewModel. A concrete subclass implements setBannerItem and the binding work
 * behind it, while this class keeps the view references and the protected model field. Instances
 * come from inflating the layout with an inflate overload or from wrapping an existing view with
 * bindView. Either route passes the layout id to ViewDataBinding, and the result is cast to this
 * type.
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
import com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockBoyBannerViewHolder.WaitingUnlockBoyViewModel;

public abstract class BannerWaitingUnlockBoyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerText;

  /**
   * getBannerItem returns this field as is, so it is null before any model is set or after null is
   * passed.
   */
  @Bindable
  protected WaitingUnlockBoyViewModel bannerItem;

  /**
   * Stores the two views after ViewDataBinding is set up with the root and the count of observed
   * local fields.
   */
  protected BannerWaitingUnlockBoyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, TextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
  }

  /**
   * The subclass supplies the body. Passing null is allowed by the annotation.
   */
  public abstract void setBannerItem(@Nullable WaitingUnlockBoyViewModel bannerItem);

  @Nullable
  public WaitingUnlockBoyViewModel getBannerItem() {
    return bannerItem;
  }

  @NonNull
  public static BannerWaitingUnlockBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerWaitingUnlockBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater. Pass false inside list adapters so the
    // adapter, not the inflater, adds the item view.
    return ViewDataBinding.<BannerWaitingUnlockBoyBinding>inflateInternal(inflater, R.layout.item_banner_waiting_unlock_boy, root, attachToRoot, component);
  }

  @NonNull
  public static BannerWaitingUnlockBoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerWaitingUnlockBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attach false, the item has no parent and no parent-derived layout
    // parameters until it is added.
    return ViewDataBinding.<BannerWaitingUnlockBoyBinding>inflateInternal(inflater, R.layout.item_banner_waiting_unlock_boy, null, false, component);
  }

  public static BannerWaitingUnlockBoyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerWaitingUnlockBoyBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from item_banner_waiting_unlock_boy. The cast expects
    // bind to hand back that layout's binding.
    return (BannerWaitingUnlockBoyBinding)bind(component, view, R.layout.item_banner_waiting_unlock_boy);
  }
}
