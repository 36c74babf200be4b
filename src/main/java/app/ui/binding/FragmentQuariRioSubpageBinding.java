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

/**
 * Binding for fragment_seen_today_subpage. It holds two included bindings and two bindable
 * variables: the filter type and the subpage view model.
 */
public abstract class FragmentQuariRioSubpageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final BannerRevokeDislikeBinding headerBinding;

  @NonNull
  public final QuariRioEmptyContentBinding toolbarBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final QMUIRoundButton actionButton;

  /**
   * Holds the filter type last passed to setQuariRioItem, which a subclass implements. It stays
   * null until set.
   */
  @Bindable
  protected MyLikeDataSet.FilterType mQuariRioItem;

  /**
   * Holds the view model last passed to setSubpageModel. It stays null until set.
   */
  @Bindable
  protected QuariRioViewModel mSubpageModel;

  protected FragmentQuariRioSubpageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout leftContainer, FrameLayout rightContainer, View divider,
      BannerRevokeDislikeBinding headerBinding, QuariRioEmptyContentBinding toolbarBinding,
      RelativeLayout contentLayout, RecyclerView recyclerView, FrameLayout footerContainer,
      QMUIRoundButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.divider = divider;
    this.headerBinding = headerBinding;
    // Registers the included header binding with this one, so it rebinds when this binding
    // executes.
    setContainedBinding(this.headerBinding);;
    this.toolbarBinding = toolbarBinding;
    // Same registration for the included toolbar binding.
    setContainedBinding(this.toolbarBinding);;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerContainer = footerContainer;
    this.actionButton = actionButton;
  }

  public abstract void setQuariRioItem(@Nullable MyLikeDataSet.FilterType quariRioItem);

  @Nullable
  public MyLikeDataSet.FilterType getQuariRioItem() {
    return mQuariRioItem;
  }

  public abstract void setSubpageModel(@Nullable QuariRioViewModel subpageModel);

  @Nullable
  public QuariRioViewModel getSubpageModel() {
    return mSubpageModel;
  }

  @NonNull
  public static FragmentQuariRioSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuariRioSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // With no parent, the view is inflated detached, together with its included layouts.
    return ViewDataBinding.<FragmentQuariRioSubpageBinding>inflateInternal(inflater, R.layout.fragment_seen_today_subpage, null, false, component);
  }

  public static FragmentQuariRioSubpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuariRioSubpageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_seen_today_subpage hierarchy.
    return (FragmentQuariRioSubpageBinding)bind(component, view, R.layout.fragment_seen_today_subpage);
  }
}
