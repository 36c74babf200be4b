/*
 * Binds the group_info_title_fragment layout, which holds a title EditText, a save TextView and a
 * QMUITopBarLayout, to a ChangeTitleViewModel. A screen inflates it through one of the static
 * methods, calls setViewModel, and reads titleInput and saveText directly. setViewModel is left to
 * a concrete subclass, while getViewModel returns the stored field.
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
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.ChangeTitleViewModel;

public abstract class GroupInfoTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleInput;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * The field is protected, so only subclasses write it; getViewModel returns null before any
   * write.
   */
  @Bindable
  protected ChangeTitleViewModel mViewModel;

  protected GroupInfoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleInput, TextView saveText, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.saveText = saveText;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable ChangeTitleViewModel viewModel);

  @Nullable
  public ChangeTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the attach flag straight to inflateInternal. The view is added to
    // root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<GroupInfoTitleBinding>inflateInternal(inflater, R.layout.group_info_title_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupInfoTitleBinding>inflateInternal(inflater, R.layout.group_info_title_fragment, null, false, component);
  }

  public static GroupInfoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInfoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated group_info_title_fragment root instead of inflating a new one; the
    // cast narrows the generic result.
    return (GroupInfoTitleBinding)bind(component, view, R.layout.group_info_title_fragment);
  }
}
