/*
 * Exposes the views of the item_edit_info_basic layout as final typed fields, together with one
 * bindable BasicItemModel variable. The views include an avatar image, many text views, alpha text
 * buttons, an EditText and two linear layouts. Callers get an instance from the static inflate or
 * bindView factories and then pass a model to setEditInfo. The subclass that implements that
 * setter is what moves the model into the views; this class only stores references. Overloads
 * without a component argument fetch the default binding component and forward to the overloads
 * that take one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel;

public abstract class ItemEditInfoBasicBinding extends ViewDataBinding {
  @NonNull
  public final CicrleAlphaNeoImageView avatarView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final QMUIAlphaTextView saveButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final QMUIAlphaTextView addButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final QMUIAlphaTextView cancelButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final QMUIAlphaTextView confirmButton;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final QMUIAlphaTextView firstButton;

  @NonNull
  public final QMUIAlphaTextView secondButton;

  @NonNull
  public final QMUIAlphaTextView thirdButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final QMUIAlphaTextView actionButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Holds the last model given to the binding; it is null until a subclass assigns it, and
   * getEditInfo returns it as is.
   */
  @Bindable
  protected BasicItemModel mEditInfo;

  /**
   * Views must arrive in the same order as the field assignments below; swapping two arguments of
   * the same type, such as two TextViews, still compiles but wires the wrong view to a field.
   */
  protected ItemEditInfoBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CicrleAlphaNeoImageView avatarView, LinearLayout rootLayout, TextView nameText,
      TextView ageText, QMUIAlphaTextView saveButton, TextView hintText,
      QMUIAlphaTextView addButton, TextView titleText, TextView subtitleText, TextView tagText,
      TextView labelText, QMUIAlphaTextView cancelButton, TextView countText,
      QMUIAlphaTextView confirmButton, TextView summaryText, EditText inputEdit,
      TextView errorText, QMUIAlphaTextView firstButton, QMUIAlphaTextView secondButton,
      QMUIAlphaTextView thirdButton, TextView detailText, QMUIAlphaTextView actionButton,
      TextView tipText, LinearLayout footerLayout) {
    // Forwards the binding component, root view and local field count to ViewDataBinding before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.saveButton = saveButton;
    this.hintText = hintText;
    this.addButton = addButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
    this.labelText = labelText;
    this.cancelButton = cancelButton;
    this.countText = countText;
    this.confirmButton = confirmButton;
    this.summaryText = summaryText;
    this.inputEdit = inputEdit;
    this.errorText = errorText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.detailText = detailText;
    this.actionButton = actionButton;
    this.tipText = tipText;
    this.footerLayout = footerLayout;
  }

  /**
   * Abstract, so the implementing subclass decides how a model, or null, is written into the
   * views.
   */
  public abstract void setEditInfo(@Nullable BasicItemModel EditInfo);

  /**
   * Returns null whenever no model has been set yet.
   */
  @Nullable
  public BasicItemModel getEditInfo() {
    return mEditInfo;
  }

  @NonNull
  public static ItemEditInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, if not null, only for
    // layout parameters.
    return ViewDataBinding.<ItemEditInfoBasicBinding>inflateInternal(inflater, R.layout.item_edit_info_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditInfoBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemEditInfoBasicBinding>inflateInternal(inflater, R.layout.item_edit_info_basic, null, false, component);
  }

  public static ItemEditInfoBasicBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditInfoBasicBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_edit_info_basic layout; a view from
    // another layout does not fit this type.
    return (ItemEditInfoBasicBinding) ViewDataBinding.bind(component, view, R.layout.item_edit_info_basic);
  }
}
