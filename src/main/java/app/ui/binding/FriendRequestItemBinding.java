/*
 * Connects the item_fri_request layout to two data sources at once: a FriendRequest record and a
 * FriendRequestItemViewModel passed as userData. Callers create the binding through inflate or
 * bind, then call setFriendRequest and setUserData, which a concrete subclass implements. The
 * matching getters read back the protected fields. Views such as avatarImage, badgeImage and
 * actionLayout are exposed as final fields for direct access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequest;
import friend.request.ui.FriendRequestItemViewModel;

public abstract class FriendRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final NeoImageView badgeImage;

  /**
   * Last FriendRequest stored by a subclass setter; it is null until one is set, and the getter
   * performs no check.
   */
  @Bindable
  protected FriendRequest mFriendRequest;

  /**
   * Kept separate from mFriendRequest and supplied independently, so either one may be null while
   * the other is set.
   */
  @Bindable
  protected FriendRequestItemViewModel mUserData;

  protected FriendRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleNeoImageView avatarImage, LinearLayout actionLayout,
      TextView remarkText, NeoImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.actionLayout = actionLayout;
    this.remarkText = remarkText;
    this.badgeImage = badgeImage;
  }

  /**
   * The setters for the two variables are independent, and nothing here enforces an order between
   * them.
   */
  public abstract void setFriendRequest(@Nullable FriendRequest friendRequest);

  public abstract void setUserData(@Nullable FriendRequestItemViewModel userData);

  @Nullable
  public FriendRequest getFriendRequest() {
    return mFriendRequest;
  }

  @Nullable
  public FriendRequestItemViewModel getUserData() {
    return mUserData;
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // item_fri_request the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendRequestItemBinding>inflateInternal(inflater, R.layout.item_fri_request, root, attachToRoot, component);
  }

  @NonNull
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FriendRequestItemBinding>inflateInternal(inflater, R.layout.item_fri_request, null, false, component);
  }

  public static FriendRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FriendRequestItemBinding)bind(component, view, R.layout.item_fri_request);
  }
}
