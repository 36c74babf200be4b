/*
 * Gives typed access to the two text views of the list_item_poi row and holds the RAPOI value it
 * shows. inflate and bind pass the layout to the ViewDataBinding base, which creates the concrete
 * subclass. poi stays null until setPoi is called.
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

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.lbs.RAPOI;

public abstract class ListItemPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  /**
   * Stored by the subclass's setPoi. Nothing in the constructor sets it.
   */
  @Bindable
  protected RAPOI poi;

  /**
   * titleText and addressText share a type, so swapping them in a call compiles but shows each
   * text in the other view.
   */
  protected ListItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addressText = addressText;
  }

  public abstract void setPoi(@Nullable RAPOI poi);

  @Nullable
  public RAPOI getPoi() {
    return poi;
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. For a list row, pass the parent with false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemPoiBinding>inflateInternal(inflater, R.layout.list_item_poi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root leaves the row's layout_ attributes unapplied until it is attached.
    return ViewDataBinding.<ListItemPoiBinding>inflateInternal(inflater, R.layout.list_item_poi, null, false, bindingComponent);
  }

  public static ListItemPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPoiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to an existing view inflated from list_item_poi.
    return (ListItemPoiBinding)bind(bindingComponent, view, R.layout.list_item_poi);
  }
}
