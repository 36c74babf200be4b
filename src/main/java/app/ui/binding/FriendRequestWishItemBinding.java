/*
 * Binds the item_fri_request_wish layout, holding its relative root and one icon, and carries a
 * single observable FriendRequest called wish. Factory methods inflate the layout with or without
 * a parent, or wrap a view tree already inflated from it. Each shorter form adds the library's
 * default component before delegating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

public abstract class FriendRequestWishItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Starts null, and getWish reports whatever value is stored here, so reading it before any
   * assignment yields null.
   */
  @Bindable
  protected FriendRequest wish;

  protected FriendRequestWishItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  /**
   * Abstract here, so the concrete subclass defines how a new wish is stored and pushed to the
   * views. Null is an accepted argument.
   */
  public abstract void setWish(@Nullable FriendRequest wish);

  @Nullable
  public FriendRequest getWish() {
    return wish;
  }

  @NonNull
  public static FriendRequestWishItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendRequestWishItemBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendRequestWishItemBinding>inflateInternal(inflater, R.layout.item_fri_request_wish, root, attachToRoot, component);
  }

  @NonNull
  public static FriendRequestWishItemBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendRequestWishItemBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendRequestWishItemBinding>inflateInternal(inflater, R.layout.item_fri_request_wish, null, false, component);
  }

  public static FriendRequestWishItemBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendRequestWishItemBinding fromViewWith(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree instead of inflating one. The view passed in should be the root of an
    // item_fri_request_wish inflation so that the lookup by layout id matches.
    return (FriendRequestWishItemBinding)bind(component, view, R.layout.item_fri_request_wish);
  }
}
