/*
 * Gives typed access to the views of the fragment_add_custom_contract layout, among them a name
 * input, a SpeedFlexibleRecyclerView list and several text views, and carries a bindable
 * EditProfileViewModel. The static inflate overloads build the view tree from that layout id
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * sibling. The abstract setViewModel leaves storing and applying the view model to a concrete
 * subclass, while getViewModel only reads back the protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.rapidapp.business.user.profile.skill.EditProfileViewModel;

/**
 * Holds the fourteen views of fragment_add_custom_contract plus an EditProfileViewModel. Every
 * view field is final and non-null, fixed at construction.
 */
public abstract class FragmentAddCustomContractBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SpeedFlexibleRecyclerView contractList;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView addText;

  @NonNull
  public final View bottomDivider;

  /**
   * Read back by getViewModel. No code in this class writes it, so it holds null until a subclass
   * sets it.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding, then stores
   * each view in its field. The arguments must arrive in the order of this parameter list, because
   * nothing here checks which view is which.
   */
  protected FragmentAddCustomContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRelativeLayout rootLayout, TextView cancelText, TextView confirmText,
      TextView hintText, LinearLayout avatarContainer, ImageView avatarImage,
      LinearLayout tagContainer, TextView countText, SpeedFlexibleRecyclerView contractList,
      EditText nameInput, TextView emptyText, TextView errorText, TextView addText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.hintText = hintText;
    this.avatarContainer = avatarContainer;
    this.avatarImage = avatarImage;
    this.tagContainer = tagContainer;
    this.countText = countText;
    this.contractList = contractList;
    this.nameInput = nameInput;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.addText = addText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract, so what setting a view model does, including what a null argument does, is decided
   * by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_custom_contract against root. With attachToRoot false, the parent only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAddCustomContractBinding>inflateInternal(inflater, R.layout.fragment_add_custom_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentAddCustomContractBinding>inflateInternal(inflater, R.layout.fragment_add_custom_contract, null, false, component);
  }

  public static FragmentAddCustomContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustomContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing fragment_add_custom_contract view tree under the given component and casts
    // the result to this type.
    return (FragmentAddCustomContractBinding)bind(component, view, R.layout.fragment_add_custom_contract);
  }
}
