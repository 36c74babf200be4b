/*
 * Gives the wallet screen typed access to sixteen views of fragment_account_wallet, two of which
 * are nested bindings for included sub-layouts. It declares no bindable variables, so callers fill
 * the views directly through the public fields. Instances come from inflate, which builds the
 * tree, or from bind, which wraps an existing view. The non-deprecated overloads pass the default
 * binding component to their deprecated counterparts, and those call ViewDataBinding with this
 * layout id.
 */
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

public abstract class FragmentAccountWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomPayment;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final FrameLayout layoutEditCustomPayment;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Space space01;

  @NonNull
  public final Space space02;

  @NonNull
  public final Space space03;

  @NonNull
  public final QMUIFontFitTextView coinsBalance;

  /**
   * Binding of an included sub-layout; the constructor registers it as contained, tying it to this
   * binding rather than leaving it standalone.
   */
  @NonNull
  public final PaymentRechargeAsideBinding subwidgetRechargeEditAside;

  /**
   * Second included binding, typed RechargeEditTextBinding2; it is registered as contained the
   * same way as the aside binding.
   */
  @NonNull
  public final RechargeEditTextBinding2 subwidgetRechargeEdittext;

  /**
   * Parameter order differs from the field declarations: coinsBalance comes third, and hintText
   * and topBar come last. A subclass must follow this parameter list, since a swap between
   * same-typed views such as the TextViews or Spaces would compile but bind the wrong view.
   */
  protected FragmentAccountWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCustomPayment, TextView btnPay,
      QMUIFontFitTextView coinsBalance, RecyclerView recordList, LinearLayout actionContainer,
      FrameLayout layoutEditCustomPayment, NestedScrollView scrollView, FrameLayout overlayFrame,
      ImageView backgroundImage, Space space01, Space space02, Space space03,
      PaymentRechargeAsideBinding subwidgetRechargeEditAside, RechargeEditTextBinding2 subwidgetRechargeEdittext, TextView hintText,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomPayment = btnCustomPayment;
    this.btnPay = btnPay;
    this.coinsBalance = coinsBalance;
    this.recordList = recordList;
    this.actionContainer = actionContainer;
    this.layoutEditCustomPayment = layoutEditCustomPayment;
    this.scrollView = scrollView;
    this.overlayFrame = overlayFrame;
    this.backgroundImage = backgroundImage;
    this.space01 = space01;
    this.space02 = space02;
    this.space03 = space03;
    this.subwidgetRechargeEditAside = subwidgetRechargeEditAside;
    // Registers the aside binding with this one as its container; like the call below, it reads
    // the field, so the assignment has to come first.
    setContainedBinding(this.subwidgetRechargeEditAside);
    this.subwidgetRechargeEdittext = subwidgetRechargeEdittext;
    // Reads this.subwidgetRechargeEdittext, so it has to stay after the assignment on the line above; moved
    // earlier, it would register null.
    setContainedBinding(this.subwidgetRechargeEdittext);
    this.hintText = hintText;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentAccountWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the result to root only when attachToRoot is true; with false, root is consulted
    // only for layout params.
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
    // Delegates with no parent, so the returned tree is unattached and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountWalletBinding>inflateInternal(inflater, R.layout.fragment_account_wallet, null, false, component);
  }

  public static FragmentAccountWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared bind result, which is correct only for views inflated from
    // fragment_account_wallet.
    return (FragmentAccountWalletBinding)bind(component, view, R.layout.fragment_account_wallet);
  }
}
