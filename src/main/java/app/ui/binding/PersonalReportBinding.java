/*
 * Abstract binding for the personal report layout. It exposes a RelativeLayout and a report
 * button, plus one bindable ReportViewHolder variable. The setter is abstract, so the subclass
 * decides how a new guest item is stored and rebound. The static factories inflate the layout or
 * bind an existing view, with the default component unless another is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.ReportViewHolder;

public abstract class PersonalReportBinding extends ViewDataBinding {
  /**
   * Returned by getGuestItem; written only by the subclass's setGuestItem.
   */
  @Bindable
  protected ReportViewHolder mGuestItem;

  /**
   * This RelativeLayout is received separately from _root, the binding's root view held by
   * ViewDataBinding.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final QMUIAlphaTextView reportButton;

  /**
   * The subclass passes the looked-up views in this order. The constructor argument root fills the
   * field, while _root goes to the superclass.
   */
  protected PersonalReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, QMUIAlphaTextView reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.reportButton = reportButton;
  }

  /**
   * The subclass must assign mGuestItem, or getGuestItem keeps returning the old value.
   */
  public abstract void setGuestItem(@Nullable ReportViewHolder guestItem);

  @Nullable
  public ReportViewHolder getGuestItem() {
    return mGuestItem;
  }

  @NonNull
  public static PersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside these static methods, root is the ViewGroup parameter, not the instance field of the
    // same name.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalReportBinding>inflateInternal(inflater, R.layout.personal_report, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives the unattached view through the
    // binding.
    return ViewDataBinding.<PersonalReportBinding>inflateInternal(inflater, R.layout.personal_report, null, false, component);
  }

  public static PersonalReportBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalReportBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for personal_report; the cast assumes the view was inflated from
    // that layout.
    return (PersonalReportBinding)bind(component, view, R.layout.personal_report);
  }
}
