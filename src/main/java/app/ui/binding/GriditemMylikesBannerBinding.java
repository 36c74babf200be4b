/*
 * Gives typed access to the griditem_mylikes_banner layout, whose only referenced child is a plain
 * View held in bannerView. There are no bindable variables, so callers configure it directly after
 * creating the binding through one of the inflate or bind factories.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class GriditemMylikesBannerBinding extends ViewDataBinding {
  /**
   * Typed as View, so any call specific to the layout's declared view class needs a cast by the
   * caller.
   */
  @NonNull
  public final View bannerView;

  protected GriditemMylikesBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }

  @NonNull
  public static GriditemMylikesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the parent and attach flag go straight to the
    // inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GriditemMylikesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GriditemMylikesBannerBinding>inflateInternal(inflater, R.layout.griditem_mylikes_banner, root, attachToRoot, component);
  }

  @NonNull
  public static GriditemMylikesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GriditemMylikesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GriditemMylikesBannerBinding>inflateInternal(inflater, R.layout.griditem_mylikes_banner, null, false, component);
  }

  public static GriditemMylikesBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GriditemMylikesBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (GriditemMylikesBannerBinding)bind(component, view, R.layout.griditem_mylikes_banner);
  }
}
