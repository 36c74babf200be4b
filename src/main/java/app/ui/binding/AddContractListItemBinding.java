/*
 * Binds the add_contract_list_item layout to a Skill. Callers get an instance from one of the
 * inflate methods or from bind on an existing view, then read rootLayout and nameText directly.
 * Data goes in through setSkill, which a concrete subclass implements. Every overload ends in
 * inflateInternal or the protected bind with the same layout id, so that id is the only thing that
 * differs between these factory paths.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;

import cyvetro.Skill;

public abstract class AddContractListItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last Skill a subclass stored; getSkill only reads it, so it returns null if nothing
   * has been stored yet.
   */
  @Bindable
  protected Skill mSkill;

  protected AddContractListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setSkill(@Nullable Skill skill);

  @Nullable
  public Skill getSkill() {
    return mSkill;
  }

  @NonNull
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddContractListItemBinding>inflateInternal(inflater, R.layout.add_contract_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddContractListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached and has no
    // parent layout parameters.
    return ViewDataBinding.<AddContractListItemBinding>inflateInternal(inflater, R.layout.add_contract_list_item, null, false, component);
  }

  public static AddContractListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddContractListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddContractListItemBinding)bind(component, view, R.layout.add_contract_list_item);
  }
}
