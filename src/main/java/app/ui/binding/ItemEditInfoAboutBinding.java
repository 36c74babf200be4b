/*
 * Declares the view fields and the bindable ProfileInfoItemModel of the item_edit_info_about
 * layout, plus static factories that inflate that layout or attach to an existing view of it. The
 * concrete subclass supplies setModel and the bind logic, and getModel returns the protected model
 * field as it stands.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.edit.basic.ProfileInfoItemModel;

public abstract class ItemEditInfoAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutContainer;

  @NonNull
  public final QMUIAlphaTextView aboutTitle;

  @NonNull
  public final TextView aboutContent;

  @NonNull
  public final LinearLayout aboutFooter;

  @NonNull
  public final QMUIAlphaTextView aboutSubtitle;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView aboutValue;

  @NonNull
  public final TextView aboutHint;

  @Bindable
  protected ProfileInfoItemModel model;

  protected ItemEditInfoAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutContainer, QMUIAlphaTextView aboutTitle, TextView aboutContent,
      LinearLayout aboutFooter, QMUIAlphaTextView aboutSubtitle, TextView aboutLabel,
      TextView aboutValue, TextView aboutHint) {
    // _localFieldCount tells the base class how many observed slots the subclass uses; view fields
    // are assigned after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContainer = aboutContainer;
    this.aboutTitle = aboutTitle;
    this.aboutContent = aboutContent;
    this.aboutFooter = aboutFooter;
    this.aboutSubtitle = aboutSubtitle;
    this.aboutLabel = aboutLabel;
    this.aboutValue = aboutValue;
    this.aboutHint = aboutHint;
  }

  public abstract void setModel(@Nullable ProfileInfoItemModel model);

  @Nullable
  public ProfileInfoItemModel getModel() {
    return model;
  }

  @NonNull
  public static ItemEditInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemEditInfoAboutBinding>inflateInternal(inflater, R.layout.item_edit_info_about, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditInfoAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditInfoAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemEditInfoAboutBinding>inflateInternal(inflater, R.layout.item_edit_info_about, null, false, component);
  }

  public static ItemEditInfoAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditInfoAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // item_edit_info_about.
    return (ItemEditInfoAboutBinding)bind(component, view, R.layout.item_edit_info_about);
  }
}
