/*
 * Holds typed references to the views of the mission creation card layout and a bindable Vm value,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The constructor is protected and setVm is abstract, so instances come from these
 * factories through a concrete subclass.
 */
package app.mission.card.binding;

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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;
import com.tencent.lovelyvoice.R;

public abstract class MissionCreateCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout actionLayout;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final QMUILinearLayout submitLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final QMUIRelativeLayout headerLayout;

  @NonNull
  public final QMUILinearLayout footerLayout;

  /**
   * Null until a value is set; getVm returns it as stored.
   */
  @Bindable
  protected MissionUiPartInfo Vm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments are
   * stored as given, in this order.
   */
  protected MissionCreateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout actionLayout, EditText titleInput, LinearLayout tagContainer,
      EditText descriptionInput, LinearLayout imageContainer, TextView counterText,
      QMUILinearLayout submitLayout, EditText nameInput, QMUIRelativeLayout headerLayout,
      QMUILinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.titleInput = titleInput;
    this.tagContainer = tagContainer;
    this.descriptionInput = descriptionInput;
    this.imageContainer = imageContainer;
    this.counterText = counterText;
    this.submitLayout = submitLayout;
    this.nameInput = nameInput;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setVm(@Nullable MissionUiPartInfo Vm);

  @Nullable
  public MissionUiPartInfo getVm() {
    return Vm;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static MissionCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissionCreateCardBinding>inflateInternal(inflater, R.layout.mission_create_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static MissionCreateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionCreateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MissionCreateCardBinding>inflateInternal(inflater, R.layout.mission_create_card_layout, null, false, component);
  }

  /**
   * Expects a view inflated from mission_create_card_layout, since the lookup below is keyed on
   * that layout id.
   */
  public static MissionCreateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionCreateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding found is the one registered for this layout id.
    return (MissionCreateCardBinding)bind(component, view, R.layout.mission_create_card_layout);
  }
}
