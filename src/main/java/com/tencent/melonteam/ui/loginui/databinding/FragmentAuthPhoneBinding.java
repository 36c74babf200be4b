/*
 * Exposes the views of the fragment_auth_phone layout (two AppCompatEditText fields and three
 * TextViews) together with the AuthPhoneViewModel bound to them. Static factories inflate that
 * layout or attach to a view already inflated from it. ViewDataBinding builds the concrete
 * subclass, which supplies setViewModel.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.ui.loginui.AuthPhoneViewModel;
import com.tencent.lovelyvoice.R;

public abstract class FragmentAuthPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected AuthPhoneViewModel mViewModel;

  /**
   * Only copies the views; _localFieldCount is passed through to size the base class's observer
   * slots.
   */
  protected FragmentAuthPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText phoneInput, TextView phoneLabel, AppCompatEditText codeInput,
      TextView codeLabel, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.codeInput = codeInput;
    this.codeLabel = codeLabel;
    this.hintText = hintText;
  }

  /**
   * Left to the concrete subclass for this layout. getViewModel reflects whatever that subclass
   * stores.
   */
  public abstract void setViewModel(@Nullable AuthPhoneViewModel viewModel);

  @Nullable
  public AuthPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPhoneBinding>inflateInternal(inflater, R.layout.fragment_auth_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthPhoneBinding>inflateInternal(inflater, R.layout.fragment_auth_phone, null, false, component);
  }

  public static FragmentAuthPhoneBinding bind(@NonNull View view) {
    // Binds an existing view, which must come from fragment_auth_phone, since that layout id picks
    // the subclass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthPhoneBinding)bind(component, view, R.layout.fragment_auth_phone);
  }
}
