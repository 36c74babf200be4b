/*
 * Binds publishing_feed_item, a feed row that shows an item still being published, with cover,
 * avatar, play icon, progress text and bar, and a close icon. Two bindable values, a PublishEntity
 * and a PublishItemViewHolder, are held in protected fields. They are written through abstract
 * setters and read through plain getters. All inflate and bind paths end in ViewDataBinding with
 * publishing_feed_item.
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

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.dynamic.viewholder.PublishItemViewHolder;

import app.publish.model.data.PublishEntity;

public abstract class PublishingFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final NeoImageView avatarImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * Text shown next to progressBar. Keeping the two in agreement is left to whoever sets them.
   */
  @NonNull
  public final TextView progressText;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final ImageView closeIcon;

  @Bindable
  protected PublishEntity media;

  /**
   * Also bindable, so the layout can call into the holder through this variable as well as reading
   * media.
   */
  @Bindable
  protected PublishItemViewHolder author;

  /**
   * Six views are stored in declaration order. Three of them are ImageViews, so a wrong argument
   * order would compile and put the wrong view in a field.
   */
  protected PublishingFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, NeoImageView avatarImage, ImageView playIcon, TextView progressText,
      QMUIProgressBar progressBar, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.playIcon = playIcon;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.closeIcon = closeIcon;
  }

  /**
   * Null is allowed. The concrete binding decides how a new value updates the views.
   */
  public abstract void setMedia(@Nullable PublishEntity media);

  @Nullable
  public PublishEntity getMedia() {
    // Returns whatever setMedia last stored, or null if it was never called.
    return media;
  }

  /**
   * Independent of setMedia, so either value may be set first or left null.
   */
  public abstract void setAuthor(@Nullable PublishItemViewHolder author);

  @Nullable
  public PublishItemViewHolder getAuthor() {
    // Null until setAuthor stores a holder.
    return author;
  }

  @NonNull
  public static PublishingFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishingFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates publishing_feed_item and returns it typed as this binding.
    return ViewDataBinding.<PublishingFeedItemBinding>inflateInternal(inflater, R.layout.publishing_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static PublishingFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishingFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row unattached.
    return ViewDataBinding.<PublishingFeedItemBinding>inflateInternal(inflater, R.layout.publishing_feed_item, null, false, component);
  }

  public static PublishingFeedItemBinding bind(@NonNull View view) {
    // Wraps a row view created earlier from publishing_feed_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishingFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type in the library, which makes the cast valid.
    return (PublishingFeedItemBinding)bind(component, view, R.layout.publishing_feed_item);
  }
}
