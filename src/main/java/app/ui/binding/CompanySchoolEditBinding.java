/*
 * Typed access to the views of R.layout.fragment_company_school_edit: a window-inset root, a text
 * input, a title and a top bar, held as final fields next to a bindable
 * EditCompanySchoolViewModel. Callers get an instance in one of two ways. inflateLayout inflates
 * the layout and bindView wraps a view that is already inflated. Each overload without a component
 * argument forwards to its deprecated sibling, passing DataBindingUtil.getDefaultComponent(), so
 * both paths end in the ViewDataBinding helpers with the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.edit.EditCompanySchoolViewModel;

public abstract class CompanySchoolEditBinding extends ViewDataBinding {
  @NonNull
  public final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUITopBarLayout topBar;

  @Bindable
  protected EditCompanySchoolViewModel viewData;

  /**
   * The views arrive already resolved from the inflated layout. The superclass is built first with
   * the root and local field count, then the four references are stored.
   */
  protected CompanySchoolEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIWindowInsetRelativeLayout rootView, EditText nameInput, TextView titleText,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the views; getViewData then
   * returns whatever was stored, or null if nothing has been.
   */
  public abstract void setViewData(@Nullable EditCompanySchoolViewModel viewData);

  @Nullable
  public EditCompanySchoolViewModel getViewData() {
    return viewData;
  }

  @NonNull
  public static CompanySchoolEditBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySchoolEditBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<CompanySchoolEditBinding>inflateInternal(inflater, R.layout.fragment_company_school_edit, null, false, component);
  }

  @NonNull
  public static CompanySchoolEditBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanySchoolEditBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attachToRoot straight through; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<CompanySchoolEditBinding>inflateInternal(inflater, R.layout.fragment_company_school_edit, root, attachToRoot, component);
  }

  public static CompanySchoolEditBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanySchoolEditBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_company_school_edit; bind resolves the binding
    // by that layout id.
    return (CompanySchoolEditBinding)bind(component, view, R.layout.fragment_company_school_edit);
  }
}
