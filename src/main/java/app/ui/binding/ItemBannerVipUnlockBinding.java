/*
 * Binds the item_banner_vip_unlock layout's cover image, badge image and name text, and holds a
 * VipUnlockBannerViewHolder.VipUnlockViewModel as its model. A caller inflates or binds the layout
 * through the static factories, then passes the model to setModel, whose body a subclass provides.
 * getModel returns the stored value, which may be null.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.VipUnlockBannerViewHolder;

public abstract class ItemBannerVipUnlockBinding extends ViewDataBinding {
  /**
   * coverImage is a QMUIRadiusImageView rather than a plain ImageView, so code that uses it as the
   * narrower type should go through this field.
   */
  @NonNull
  public final QMUIRadiusImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected VipUnlockBannerViewHolder.VipUnlockViewModel model;

  protected ItemBannerVipUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView coverImage, ImageView badgeImage, TextView nameText) {
    // The root and component go to ViewDataBinding first. The three views are then stored in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }

  public abstract void setModel(@Nullable VipUnlockBannerViewHolder.VipUnlockViewModel model);

  @Nullable
  public VipUnlockBannerViewHolder.VipUnlockViewModel getModel() {
    return model;
  }

  @NonNull
  public static ItemBannerVipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component. That value may be null when no default has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerVipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerVipUnlockBinding>inflateInternal(inflater, R.layout.item_banner_vip_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerVipUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerVipUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemBannerVipUnlockBinding>inflateInternal(inflater, R.layout.item_banner_vip_unlock, null, false, component);
  }

  public static ItemBannerVipUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerVipUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_banner_vip_unlock rather than building new views.
    return (ItemBannerVipUnlockBinding)bind(component, view, R.layout.item_banner_vip_unlock);
  }
}
