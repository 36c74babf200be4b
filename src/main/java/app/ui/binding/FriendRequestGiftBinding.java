/*
 * Binds the item_fri_request_gift layout, exposing a name text, an avatar image, a time text and
 * the item's RelativeLayout. It also carries one bindable FriendRequest. The static inflate and
 * bind methods produce the instance through ViewDataBinding using this layout id. Concrete
 * subclasses implement setFriendRequest, which stores the value that getFriendRequest returns;
 * before that setter runs, the getter returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;

public abstract class FriendRequestGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RelativeLayout itemLayout;

  @Bindable
  protected FriendRequest friendRequest;

  /**
   * Stores the four views it receives as final fields; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FriendRequestGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView avatarView, TextView timeView, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.timeView = timeView;
    this.itemLayout = itemLayout;
  }

  @Nullable
  public FriendRequest getFriendRequest() {
    return friendRequest;
  }

  public abstract void setFriendRequest(@Nullable FriendRequest friendRequest);

  /**
   * Adds DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload, which
   * calls inflateInternal with item_fri_request_gift.
   */
  @NonNull
  public static FriendRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FriendRequestGiftBinding>inflateInternal(inflater, R.layout.item_fri_request_gift, parent, attachToParent, component);
  }

  /**
   * Reaches inflateInternal with a null parent and attach set to false, so the root is returned
   * detached.
   */
  @NonNull
  public static FriendRequestGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendRequestGiftBinding>inflateInternal(inflater, R.layout.item_fri_request_gift, null, false, component);
  }

  /**
   * Binds a view already inflated from item_fri_request_gift; a binding of another type returned
   * by the base class fails the cast with ClassCastException.
   */
  public static FriendRequestGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendRequestGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FriendRequestGiftBinding) ViewDataBinding.bind(component, view, R.layout.item_fri_request_gift);
  }
}
