/*
 * Wraps the item_dialog_party_code_match layout in a binding that exposes no named views, only one
 * bindable MatchResult model that the concrete subclass receives through setModel. Every static
 * inflate and bind overload reaches ViewDataBinding with the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel.MatchResult;

public abstract class ItemDialogPartyCodeMatchBinding extends ViewDataBinding {
  @Bindable
  protected MatchResult mModel;

  /**
   * No view fields are stored, so any view of this layout has to be reached from getRoot.
   */
  protected ItemDialogPartyCodeMatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MatchResult model);

  @Nullable
  public MatchResult getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root immediately; views handed to a RecyclerView
    // must be inflated with false, because the RecyclerView attaches them itself.
    return ViewDataBinding.<ItemDialogPartyCodeMatchBinding>inflateInternal(inflater, R.layout.item_dialog_party_code_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static ItemDialogPartyCodeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML layout parameters of the root stay unresolved until the view
    // is added to a parent.
    return ViewDataBinding.<ItemDialogPartyCodeMatchBinding>inflateInternal(inflater, R.layout.item_dialog_party_code_match, null, false, component);
  }

  public static ItemDialogPartyCodeMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static ItemDialogPartyCodeMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of item_dialog_party_code_match, because the base bind selects the
    // binding class by that layout id.
    return (ItemDialogPartyCodeMatchBinding)bind(component, view, R.layout.item_dialog_party_code_match);
  }
}
