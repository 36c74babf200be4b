/*
 * Gives code typed access to the views of layout_banner_revoke_dislike, and creates or attaches
 * that layout. The factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * hand this layout's id to ViewDataBinding, so every path returns a binding for this one layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.StackCircleImageView;

public abstract class BannerRevokeDislikeBinding extends ViewDataBinding {
  @NonNull
  public final StackCircleImageView avatarStack;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout revokeDislikeTips;

  /**
   * Only subclasses can call this, passing views taken from an inflated tree. Each view is stored
   * once in a final field, so a binding stays tied to the tree it was built from.
   */
  protected BannerRevokeDislikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StackCircleImageView avatarStack, ImageView icon, TextView label, FrameLayout revokeDislikeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarStack = avatarStack;
    this.icon = icon;
    this.label = label;
    this.revokeDislikeTips = revokeDislikeTips;
  }

  @NonNull
  public static BannerRevokeDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root at once. With a null root, the top
    // view's layout params are not resolved against any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerRevokeDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout resource to inflate and the binding class the library builds
    // for it, which is why the generic result can be returned as this type.
    return ViewDataBinding.<BannerRevokeDislikeBinding>inflateInternal(inflater, R.layout.layout_banner_revoke_dislike, root, attachToRoot, component);
  }

  @NonNull
  public static BannerRevokeDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that add the view to a parent themselves later, because nothing is attached
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerRevokeDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached from any view group.
    return ViewDataBinding.<BannerRevokeDislikeBinding>inflateInternal(inflater, R.layout.layout_banner_revoke_dislike, null, false, component);
  }

  public static BannerRevokeDislikeBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from layout_banner_revoke_dislike, or the
    // library cannot produce this binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerRevokeDislikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here makes the library build the binding that
    // matches this layout.
    return (BannerRevokeDislikeBinding)bind(component, view, R.layout.layout_banner_revoke_dislike);
  }
}
