/*
 * Gives typed access to the card view and the name, title and count texts of
 * griditem_mylikes_person_title. An instance comes from inflating that layout or from binding an
 * existing root view. The overloads without a component fill in DataBindingUtil's default one and
 * delegate. The binding has no variables, so callers set text on the exposed views directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class GridItemMyLikesPersonTitleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Stores the four views passed by the concrete subclass once the base class has recorded the
   * root. The fields are final and never reassigned.
   */
  protected GridItemMyLikesPersonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView nameText, TextView titleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static GridItemMyLikesPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemMyLikesPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemMyLikesPersonTitleBinding>inflateInternal(inflater, R.layout.griditem_mylikes_person_title, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemMyLikesPersonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the fuller overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemMyLikesPersonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, which suits list or grid adapters that
    // attach item views themselves.
    return ViewDataBinding.<GridItemMyLikesPersonTitleBinding>inflateInternal(inflater, R.layout.griditem_mylikes_person_title, null, false, component);
  }

  public static GridItemMyLikesPersonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemMyLikesPersonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from griditem_mylikes_person_title.
    return (GridItemMyLikesPersonTitleBinding)bind(component, view, R.layout.griditem_mylikes_person_title);
  }
}
