/*
 * Holds the thirteen views of R.layout.like_list_item and one nullable LikeRepository.LikeUserItem
 * as the bindable variable. The constructor stores each view it is handed, matching parameters to
 * fields by position, and the final fields never change after construction. Instances come from
 * the static inflate methods, which create a new view tree, or from bind, which wraps a tree
 * already inflated from the same layout. likeItem is supplied later through the abstract setter,
 * which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView;
import com.tencent.rapidapp.base.widgets.ArcBorderQMUINeoImageView;
import com.tencent.rapidapp.business.like.LikeRepository;

import org.libpag.PAGView;

public abstract class LikeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ArcBorderCircleImageView avatarCircle;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final QMUIRelativeLayout cardLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIRoundLinearLayout likeContainer;

  @NonNull
  public final QMUIRoundButton likeButton;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final PAGView likeAnimation;

  @NonNull
  public final NeoImageView photoImage;

  @NonNull
  public final ArcBorderQMUINeoImageView photoAvatarImage;

  @Bindable
  protected LikeRepository.LikeUserItem likeItem;

  protected LikeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ArcBorderCircleImageView avatarCircle, FrameLayout avatarFrame,
      ImageView badgeImage, QMUIRelativeLayout cardLayout, ImageView statusImage,
      TextView nameText, QMUIRoundLinearLayout likeContainer, QMUIRoundButton likeButton,
      RelativeLayout itemLayout, PAGView likeAnimation, NeoImageView photoImage,
      ArcBorderQMUINeoImageView photoAvatarImage) {
    // Runs the base setup with the component, root and observable count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type, such as the ImageViews, so reordering arguments would
    // compile yet put views into the wrong fields.
    this.avatarImage = avatarImage;
    this.avatarCircle = avatarCircle;
    this.avatarFrame = avatarFrame;
    this.badgeImage = badgeImage;
    this.cardLayout = cardLayout;
    this.statusImage = statusImage;
    this.nameText = nameText;
    this.likeContainer = likeContainer;
    this.likeButton = likeButton;
    this.itemLayout = itemLayout;
    this.likeAnimation = likeAnimation;
    this.photoImage = photoImage;
    this.photoAvatarImage = photoAvatarImage;
  }

  /**
   * Declared abstract here; the concrete subclass decides what happens when a new item, or null,
   * is passed.
   */
  public abstract void setLikeItem(@Nullable LikeRepository.LikeUserItem likeItem);

  @Nullable
  public LikeRepository.LikeUserItem getLikeItem() {
    // Returns the field unchanged, so it reads null before any item is set.
    return likeItem;
  }

  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.like_list_item; with attachToRoot true the tree is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<LikeListItemBinding>inflateInternal(inflater, R.layout.like_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LikeListItemBinding>inflateInternal(inflater, R.layout.like_list_item, null, false, component);
  }

  public static LikeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind is untyped; the view must be the root of a like_list_item tree.
    return (LikeListItemBinding)bind(component, view, R.layout.like_list_item);
  }
}
