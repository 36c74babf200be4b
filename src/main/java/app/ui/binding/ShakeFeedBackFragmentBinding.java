/*
 * Gives typed access to the fragment_shake_feed_back_layout views: a window-inset root, a top bar,
 * two text inputs and a picture-adding layout. It also declares a bindable ShakeFeedBackViewModel
 * variable named viewModel. The inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal or
 * ViewDataBinding's bind with this one layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.feedback.ShakeFeedBackViewModel;
import com.tencent.rapidapp.business.user.view.AddPicLayout;

public abstract class ShakeFeedBackFragmentBinding extends ViewDataBinding {
  /**
   * These final view fields are assigned once by the constructor and hold the same views for the
   * life of the binding.
   */
  @NonNull
  public final QMUIWindowInsetRelativeLayout rootLayout;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final AddPicLayout picLayout;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final QMUITopBarLayout topBar;

  @Bindable
  protected ShakeFeedBackViewModel mViewModel;

  /**
   * contentInput and contactInput are both EditText, so only their argument order keeps them
   * apart; swapping them compiles but swaps the two fields.
   */
  protected ShakeFeedBackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIWindowInsetRelativeLayout rootLayout, EditText contentInput,
      AddPicLayout picLayout, EditText contactInput, QMUITopBarLayout topBar) {
    // Must run before the fields are set, passing the component, the root and the local field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentInput = contentInput;
    this.picLayout = picLayout;
    this.contactInput = contactInput;
    this.topBar = topBar;
  }

  /**
   * Abstract; the concrete binding decides how the view model reaches the views, and null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ShakeFeedBackViewModel viewModel);

  @Nullable
  public ShakeFeedBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShakeFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot decides whether the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShakeFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component and inflates the fragment_shake_feed_back_layout layout through
    // inflateInternal.
    return ViewDataBinding.<ShakeFeedBackFragmentBinding>inflateInternal(inflater, R.layout.fragment_shake_feed_back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShakeFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShakeFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the fragment view is created detached and without parent layout parameters.
    return ViewDataBinding.<ShakeFeedBackFragmentBinding>inflateInternal(inflater, R.layout.fragment_shake_feed_back_layout, null, false, component);
  }

  public static ShakeFeedBackFragmentBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShakeFeedBackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding's bind returns.
    return (ShakeFeedBackFragmentBinding)bind(component, view, R.layout.fragment_shake_feed_back_layout);
  }
}
