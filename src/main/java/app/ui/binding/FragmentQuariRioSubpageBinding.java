/*
 * Binds the fragment_seen_today_subpage layout: a banner, a right container, a tip view, a content
 * area with a list and mask, and an action button. It holds two nested bindings for included
 * layouts, for revoking a dislike and for empty content. The constructor links both nested
 * bindings to this one. Two bindable variables, a filter type and a QuariRioViewModel, have
 * abstract setters. The matching getters return whatever the implementing class stored. The static
 * inflate and bind methods all resolve to that one layout id through the ViewDataBinding base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet;

import app.match.quaririo.switchmap.banner.QuariRioViewModel;

public abstract class FragmentQuariRioSubpageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout rightContainer;

  /**
   * Typed as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View invitedByWebTips;

  /**
   * Binding of an included layout, linked to this binding as its container in the constructor.
   */
  @NonNull
  public final BannerRevokeDislikeBinding layoutBannerRevokeDislike;

  @NonNull
  public final QuariRioEmptyContentBinding layoutEmpty;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final QMUIRoundButton actionButton;

  /**
   * Holds the filter type last passed to setFilterType, which a subclass implements. It stays
   * null until set.
   */
  @Bindable
  protected MyLikeDataSet.FilterType mFilterType;

  /**
   * Holds the view model last passed to setViewModel. It stays null until set.
   */
  @Bindable
  protected QuariRioViewModel mViewModel;

  /**
   * Receives views and nested bindings from the concrete subclass. Each nested binding is stored
   * before it is linked, so the field is set when the link is made.
   */
  protected FragmentQuariRioSubpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout banner, FrameLayout rightContainer, View invitedByWebTips,
      BannerRevokeDislikeBinding layoutBannerRevokeDislike, QuariRioEmptyContentBinding layoutEmpty,
      RelativeLayout contentLayout, RecyclerView list, FrameLayout mask,
      QMUIRoundButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rightContainer = rightContainer;
    this.invitedByWebTips = invitedByWebTips;
    this.layoutBannerRevokeDislike = layoutBannerRevokeDislike;
    // Registers the included binding as contained by this one, so the two are rebound together.
    setContainedBinding(this.layoutBannerRevokeDislike);;
    this.layoutEmpty = layoutEmpty;
    setContainedBinding(this.layoutEmpty);;
    this.contentLayout = contentLayout;
    this.list = list;
    this.mask = mask;
    this.actionButton = actionButton;
  }

  /**
   * Implemented by the concrete class. getFilterType returns mFilterType only after that
   * implementation stores the value.
   */
  public abstract void setFilterType(@Nullable MyLikeDataSet.FilterType filterType);

  @Nullable
  public MyLikeDataSet.FilterType getFilterType() {
    return mFilterType;
  }

  /**
   * Abstract like setFilterType. The view model read by getViewModel is the one the implementing
   * class stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable QuariRioViewModel viewModel);

  @Nullable
  public QuariRioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuariRioSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuariRioSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is fragment_seen_today_subpage, and every other factory method in
    // this class uses that same id.
    return ViewDataBinding.<FragmentQuariRioSubpageBinding>inflateInternal(inflater, R.layout.fragment_seen_today_subpage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuariRioSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuariRioSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<FragmentQuariRioSubpageBinding>inflateInternal(inflater, R.layout.fragment_seen_today_subpage, null, false, component);
  }

  public static FragmentQuariRioSubpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuariRioSubpageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from fragment_seen_today_subpage and casts the base result
    // to this type.
    return (FragmentQuariRioSubpageBinding)bind(component, view, R.layout.fragment_seen_today_subpage);
  }
}
