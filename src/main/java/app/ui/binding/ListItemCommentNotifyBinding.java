/*
 * Exposes the views of a comment notification row together with a bindable CommentNotify. Callers
 * obtain the binding through the static factories and then call setNotifyData, which the concrete
 * subclass implements. getNotifyData returns whatever mNotifyData holds. Each no-component
 * overload fills in DataBindingUtil's default component and forwards to the deprecated overload,
 * which passes the list_item_comment_notify layout id.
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
import androidx.databinding.ViewDataBinding;

import app.timeline.comment.notify.CommentNotify;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

public abstract class ListItemCommentNotifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final CircleNeoImageView avatarView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Read by getNotifyData. It is written only from a subclass, because this class never assigns
   * it.
   */
  @Bindable
  protected CommentNotify mNotifyData;

  /**
   * Six views in a fixed order, supplied by the concrete subclass from its mapped slots.
   */
  protected ListItemCommentNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, CircleNeoImageView avatarView, TextView timeView,
      ImageView iconView, TextView contentView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.timeView = timeView;
    this.iconView = iconView;
    this.contentView = contentView;
    this.containerLayout = containerLayout;
  }

  /**
   * Abstract here. The concrete subclass decides how a new value reaches the views.
   */
  public abstract void setNotifyData(@Nullable CommentNotify notifyData);

  @Nullable
  public CommentNotify getNotifyData() {
    // Returns the field as it stands, which is null until something assigns it.
    return mNotifyData;
  }

  @NonNull
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row's XML layout params apply only after it is placed in a
    // list.
    return ViewDataBinding.<ListItemCommentNotifyBinding>inflateInternal(inflater, R.layout.list_item_comment_notify, null, false, component);
  }

  @NonNull
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list as root with attachToRoot false so the row gets the list's layout params
    // without being added twice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCommentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCommentNotifyBinding>inflateInternal(inflater, R.layout.list_item_comment_notify, root, attachToRoot, component);
  }

  public static ListItemCommentNotifyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCommentNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_comment_notify.
    return (ListItemCommentNotifyBinding)bind(component, view, R.layout.list_item_comment_notify);
  }
}
