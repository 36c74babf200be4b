/*
 * Abstract binding for the item_person_open_gps layout, whose only exposed view is a round alpha
 * button and which declares no variables. The inflate overloads create the layout and the bind
 * overloads wrap an existing view; both forward to ViewDataBinding with the layout id and fill in
 * DataBindingUtil's default component when none is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;

public abstract class PersonOpenGpsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundAlphaButton button;

  /**
   * The button arrives already located by a concrete subclass and is kept in a final field.
   */
  protected PersonOpenGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundAlphaButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static PersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonOpenGpsBinding>inflateInternal(inflater, R.layout.item_person_open_gps, root, attachToRoot, component);
  }

  @NonNull
  public static PersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonOpenGpsBinding>inflateInternal(inflater, R.layout.item_person_open_gps, null, false, component);
  }

  public static PersonOpenGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonOpenGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the binding built for this layout id extends this
    // class.
    return (PersonOpenGpsBinding)bind(component, view, R.layout.item_person_open_gps);
  }
}
