/*
 * Binds the item_banner_invite_unlock layout: an avatar image, a badge icon and a title text, plus
 * a bindable model of the nested type InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel.
 * The inflate overloads create the views and bind wraps existing ones, each through the data
 * binding library with this layout's id. The constructor fixes the three views in final fields.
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
import com.tencent.rapidapp.business.match.main.ui.banner.holder.InviteUnlockBannerViewHolder;

public abstract class ItemBannerInviteUnlockBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The model type is nested inside the view holder class, so this binding depends on that
   * holder's package; the field stays null until a subclass sets it.
   */
  @Bindable
  protected InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel viewModel;

  protected ItemBannerInviteUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView avatarImage, ImageView badgeIcon,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
  }

  /**
   * Abstract: how the model is stored and applied is left to the concrete subclass; a null model
   * is accepted.
   */
  public abstract void setViewModel(
      @Nullable InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel viewModel);

  @Nullable
  public InviteUnlockBannerViewHolder.InviteUnlockBannerViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; root gives layout parameters and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemBannerInviteUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerInviteUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerInviteUnlockBinding>inflateInternal(inflater, R.layout.item_banner_invite_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerInviteUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerInviteUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerInviteUnlockBinding>inflateInternal(inflater, R.layout.item_banner_invite_unlock, null, false, component);
  }

  /**
   * For an item view already inflated from item_banner_invite_unlock; uses the default component.
   */
  public static ItemBannerInviteUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerInviteUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerInviteUnlockBinding)bind(component, view, R.layout.item_banner_invite_unlock);
  }
}
