package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

/**
 * Base binding for R.layout.fragment_account_wallet. It holds the layout's views and two nested
 * bindings for included layouts, and it declares no bindable variables of its own.
 */
public abstract class FragmentAccountWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerMiddle;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final QMUIFontFitTextView amountText;

  @NonNull
  public final BalanceViewModel headerBinding;

  @NonNull
  public final CoinsViewModel footerBinding;

  /**
   * Views are assigned by argument position, and several arguments share a type: three TextViews,
   * two FrameLayouts and three Spaces. Swapping two of them still compiles but wires the wrong
   * view to the field.
   */
  protected FragmentAccountWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, TextView balanceText,
      QMUIFontFitTextView amountText, RecyclerView recordList, LinearLayout actionContainer,
      FrameLayout overlayFrame, NestedScrollView scrollView, FrameLayout contentFrame,
      ImageView backgroundImage, Space spacerTop, Space spacerMiddle, Space spacerBottom,
      BalanceViewModel headerBinding, CoinsViewModel footerBinding, TextView hintText,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.recordList = recordList;
    this.actionContainer = actionContainer;
    this.overlayFrame = overlayFrame;
    this.scrollView = scrollView;
    this.contentFrame = contentFrame;
    this.backgroundImage = backgroundImage;
    this.spacerTop = spacerTop;
    this.spacerMiddle = spacerMiddle;
    this.spacerBottom = spacerBottom;
    this.headerBinding = headerBinding;
    // Links the nested binding to this one so that its rebind requests are routed through this
    // binding instead of running on their own.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    // Reads this.footerBinding, so it has to stay after the assignment on the line above; moved
    // earlier, it would register null.
    setContainedBinding(this.footerBinding);
    this.hintText = hintText;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentAccountWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountWalletBinding>inflateInternal(inflater, R.layout.fragment_account_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned with no parent and not attached, so the caller must add it to a
    // container. Layout params from the root element are not applied.
    return ViewDataBinding.<FragmentAccountWalletBinding>inflateInternal(inflater, R.layout.fragment_account_wallet, null, false, component);
  }

  /**
   * The view must be the root of fragment_account_wallet, or binding fails.
   */
  public static FragmentAccountWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountWalletBinding)bind(component, view, R.layout.fragment_account_wallet);
  }
}
