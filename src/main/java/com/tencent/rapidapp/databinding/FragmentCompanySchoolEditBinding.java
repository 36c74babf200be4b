/*
 * Declares the abstract binding for the company and school edit screen: it exposes the inset root,
 * the top bar, a title text and an editable content field, plus a bindable
 * EditCompanySchoolViewModel. The static inflate and bind overloads all route through
 * DataBindingUtil for R.layout.fragment_company_school_edit. Overloads without a component pass
 * DataBindingUtil's default component. Storing the view model is left to the generated subclass,
 * and getMViewModel returns the field it writes.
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
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.edit.EditCompanySchoolViewModel;

public abstract class FragmentCompanySchoolEditBinding extends ViewDataBinding {
  @NonNull
  public final QMUIWindowInsetRelativeLayout companySchoolLayout;

  @NonNull
  public final EditText msgContent;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final QMUITopBarLayout titleBar;

  /**
   * Written by the subclass's setMViewModel and returned by getMViewModel; null until a model is
   * set.
   */
  @Bindable
  protected EditCompanySchoolViewModel mMViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already mapped by it.
   */
  protected FragmentCompanySchoolEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, QMUIWindowInsetRelativeLayout companySchoolLayout, EditText msgContent,
      TextView msgTitle, QMUITopBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companySchoolLayout = companySchoolLayout;
    this.msgContent = msgContent;
    this.msgTitle = msgTitle;
    this.titleBar = titleBar;
  }

  public abstract void setMViewModel(@Nullable EditCompanySchoolViewModel mViewModel);

  @Nullable
  public EditCompanySchoolViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentCompanySchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompanySchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the view is added
    // to root.
    return DataBindingUtil.<FragmentCompanySchoolEditBinding>inflate(inflater, R.layout.fragment_company_school_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanySchoolEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompanySchoolEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the inflated view stays unattached.
    return DataBindingUtil.<FragmentCompanySchoolEditBinding>inflate(inflater, R.layout.fragment_company_school_edit, null, false, component);
  }

  public static FragmentCompanySchoolEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompanySchoolEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout.
    return (FragmentCompanySchoolEditBinding)bind(component, view, R.layout.fragment_company_school_edit);
  }
}
