/*
 * Binds list_item_comment, a comment row with avatar, name, content area, time, like icon and
 * reply text. It also carries one bindable CommentInfo that the layout's expressions can read. The
 * views are public final fields. The comment value lives in a protected field that only the
 * concrete binding writes through setComment. The inflate and bind factories all end in
 * ViewDataBinding calls with list_item_comment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;

import welratro.CommentInfo;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView replyText;

  @Bindable
  protected CommentInfo comment;

  /**
   * The row's views are stored once here. The comment field is not set by the constructor and
   * starts as null.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nameText, LinearLayout contentLayout, TextView timeText,
      ImageView likeIcon, TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.likeIcon = likeIcon;
    this.replyText = replyText;
  }

  /**
   * Abstract, so how a new comment reaches the views depends on the concrete binding. Null is an
   * allowed value.
   */
  public abstract void setComment(@Nullable CommentInfo comment);

  @Nullable
  public CommentInfo getComment() {
    // Returns the field as it stands: null before any setComment call, or after setComment(null).
    return comment;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A row inside a RecyclerView adapter is normally inflated with the parent and false, so the
    // adapter can attach it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_comment and types the result as this binding.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.list_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so its layout params are resolved only when it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.list_item_comment, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    // Wraps a row view that already exists, such as one recycled from a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, which makes the cast valid.
    return (CommentItemBinding)bind(component, view, R.layout.list_item_comment);
  }
}
