/*
 * Binds the views of fragment_super_like_recharge and carries three bindable inputs: a LiveData
 * status string, a SuperLikeRechargeViewModel and a WalletViewModel. The constructor stores
 * seventeen view references and registers two nested bindings of included sub-layouts as
 * contained, so they hang off this binding. Each input has an abstract setter that a subclass
 * implements and a getter that returns the stored field. Instances come from inflate or bind, both
 * ending in ViewDataBinding with this layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeRechargeViewModel;

import app.meet.args.WalletViewModel;

public abstract class FragmentSuperLikeRechargeBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final QMUIButton rechargeButton;

  @NonNull
  public final QMUIButton cancelButton;

  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final QMUIRoundLinearLayout containerLayout;

  /**
   * Nested binding typed PaymentRechargeAsideBinding; it is registered as contained in the
   * constructor.
   */
  @NonNull
  public final PaymentRechargeAsideBinding headerBinding;

  /**
   * Nested binding typed RechargeEditTextBinding, unlike the RechargeEditTextBinding2 used by the
   * wallet binding, so the two included layouts are not interchangeable.
   */
  @NonNull
  public final RechargeEditTextBinding buttonBarBinding;

  @NonNull
  public final View dividerBottom;

  /**
   * Data binding only follows later LiveData values once a LifecycleOwner is set on the binding;
   * without one, the value is not observed.
   */
  @Bindable
  protected LiveData<String> mStatusText;

  @Bindable
  protected SuperLikeRechargeViewModel mProfileViewModel;

  @Bindable
  protected WalletViewModel mRechargeInfo;

  /**
   * Views are matched by position, and many share a type: two QMUIButtons, three LinearLayouts,
   * two FrameLayouts, two RelativeLayouts and two plain Views. A subclass that swaps two of them
   * still compiles but wires the wrong view.
   */
  protected FragmentSuperLikeRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView priceText, QMUIButton rechargeButton,
      QMUIButton cancelButton, QMUIAlphaImageButton closeButton, RelativeLayout headerLayout,
      LinearLayout optionsLayout, FrameLayout loadingFrame, RelativeLayout footerLayout,
      RecyclerView optionList, LinearLayout leftColumn, LinearLayout rightColumn,
      FrameLayout emptyFrame, QMUIRoundLinearLayout containerLayout, PaymentRechargeAsideBinding headerBinding,
      RechargeEditTextBinding buttonBarBinding, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.priceText = priceText;
    this.rechargeButton = rechargeButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.optionsLayout = optionsLayout;
    this.loadingFrame = loadingFrame;
    this.footerLayout = footerLayout;
    this.optionList = optionList;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.emptyFrame = emptyFrame;
    this.containerLayout = containerLayout;
    this.headerBinding = headerBinding;
    // Reads headerBinding, so it must follow the assignment above; moved earlier, it would
    // register null.
    setContainedBinding(this.headerBinding);
    this.buttonBarBinding = buttonBarBinding;
    // Same ordering rule as for headerBinding: assign first, then register.
    setContainedBinding(this.buttonBarBinding);
    this.dividerBottom = dividerBottom;
  }

  public abstract void setStatusText(@Nullable LiveData<String> statusText);

  @Nullable
  public LiveData<String> getStatusText() {
    // Returns the stored LiveData itself, not its current string; the value may still be null even
    // when the LiveData is set.
    return mStatusText;
  }

  public abstract void setProfileViewModel(@Nullable SuperLikeRechargeViewModel profileViewModel);

  @Nullable
  public SuperLikeRechargeViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  public abstract void setRechargeInfo(@Nullable WalletViewModel rechargeInfo);

  @Nullable
  public WalletViewModel getRechargeInfo() {
    return mRechargeInfo;
  }

  @NonNull
  public static FragmentSuperLikeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, root gains the inflated view as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLikeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLikeRechargeBinding>inflateInternal(inflater, R.layout.fragment_super_like_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperLikeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperLikeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuperLikeRechargeBinding>inflateInternal(inflater, R.layout.fragment_super_like_recharge, null, false, component);
  }

  public static FragmentSuperLikeRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperLikeRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for views inflated from fragment_super_like_recharge; the cast assumes that
    // layout.
    return (FragmentSuperLikeRechargeBinding)bind(component, view, R.layout.fragment_super_like_recharge);
  }
}
