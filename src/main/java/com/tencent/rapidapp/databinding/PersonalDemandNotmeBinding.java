/*
 * Holds typed references to the three views of the personal_demand_notme layout and a bindable
 * view-model slot. It also offers static factories that inflate or attach that layout through
 * DataBindingUtil and cast the result to this type. The subclass supplies setMViewModel, and no
 * view-model data appears until that setter is called. Factories that take no DataBindingComponent
 * pass DataBindingUtil's default component.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.PersonalDemandViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

public abstract class PersonalDemandNotmeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoDemandNotme;

  @NonNull
  public final VerticalPicLayout personDemandContentNotme;

  @NonNull
  public final TextView personalDemandTitleNotme;

  /**
   * Marked bindable so the setter can announce changes through notifyPropertyChanged;
   * getMViewModel returns null until a model is set.
   */
  @Bindable
  protected PersonalDemandViewModel mMViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * come from the subclass's mapping of tagged and id'd views.
   */
  protected PersonalDemandNotmeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout infoDemandNotme, VerticalPicLayout personDemandContentNotme,
      TextView personalDemandTitleNotme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDemandNotme = infoDemandNotme;
    this.personDemandContentNotme = personDemandContentNotme;
    this.personalDemandTitleNotme = personalDemandTitleNotme;
  }

  public abstract void setMViewModel(@Nullable PersonalDemandViewModel mViewModel);

  @Nullable
  public PersonalDemandViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static PersonalDemandNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component installed globally through
    // DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalDemandNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the root only supplies layout params, and the returned binding's
    // root view is not added to it.
    return ((PersonalDemandNotmeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_demand_notme, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static PersonalDemandNotmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalDemandNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false means the inflated view gets no parent layout params until the
    // caller adds it somewhere.
    return ((PersonalDemandNotmeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.personal_demand_notme, null, false, bindingComponent));
  }

  public static PersonalDemandNotmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalDemandNotmeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from personal_demand_notme.
    return (PersonalDemandNotmeBinding)bind(bindingComponent, view, R.layout.personal_demand_notme);
  }
}
