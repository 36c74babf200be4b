/*
 * Binds the fragment_matchui_pager_item_loading layout, keeping its two texts and two layouts, and
 * one observable MatchLoadingState held in a field named user. Callers set the state through
 * setUser and read it back with getUser. New instances come from inflating the layout, attached or
 * detached, or from binding a tree already inflated from it. Each short factory adds the default
 * component and calls its deprecated counterpart.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.item.MatchLoadingState;

public abstract class MatchPagerLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the MatchLoadingState that getUser returns unchanged. It is null until assigned.
   */
  @Bindable
  protected MatchLoadingState user;

  /**
   * The two TextView arguments come first and last, with the layouts between them. Callers must
   * keep titleText and messageText in their places, because if swapped they compile but point at
   * the wrong views.
   */
  protected MatchPagerLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, QMUIRelativeLayout contentLayout, RelativeLayout rootLayout,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  public abstract void setUser(@Nullable MatchLoadingState user);

  @Nullable
  public MatchLoadingState getUser() {
    return user;
  }

  @NonNull
  public static MatchPagerLoadingItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchPagerLoadingItemBinding inflateAttachedWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already inside root, so the caller
    // must not add it again. Adding it a second time makes the framework throw because the view
    // already has a parent.
    return ViewDataBinding.<MatchPagerLoadingItemBinding>inflateInternal(inflater, R.layout.fragment_matchui_pager_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static MatchPagerLoadingItemBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflateDetachedWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchPagerLoadingItemBinding inflateDetachedWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchPagerLoadingItemBinding>inflateInternal(inflater, R.layout.fragment_matchui_pager_item_loading, null, false, component);
  }

  public static MatchPagerLoadingItemBinding fromView(@NonNull View view) {
    return fromViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchPagerLoadingItemBinding fromViewWith(@NonNull View view, @Nullable Object component) {
    return (MatchPagerLoadingItemBinding)bind(component, view, R.layout.fragment_matchui_pager_item_loading);
  }
}
