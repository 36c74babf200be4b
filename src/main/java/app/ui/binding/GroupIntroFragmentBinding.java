/*
 * Binds the five views of group_intro_fragment, which include an EditText and two TextViews, to a
 * bindable PartyEditIntroViewModel. The views are fixed in the constructor. The view model is
 * handed over later through the abstract setter that a subclass implements, and read back by
 * getViewModel. inflate builds the layout and bind wraps an existing one; both reach
 * ViewDataBinding with this layout id and, unless one is given, the default binding component.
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
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyEditIntroViewModel;

public abstract class GroupIntroFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NeoImageView coverImage;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView countText;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected PartyEditIntroViewModel mViewModel;

  /**
   * hintText comes before topBar here, the reverse of the field declarations. countText and
   * hintText are both TextViews, so swapping them would compile but bind the wrong view.
   */
  protected GroupIntroFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeoImageView coverImage, EditText nameInput, TextView countText, TextView hintText,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameInput = nameInput;
    this.countText = countText;
    this.hintText = hintText;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable PartyEditIntroViewModel viewModel);

  @Nullable
  public PartyEditIntroViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupIntroFragmentBinding>inflateInternal(inflater, R.layout.group_intro_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupIntroFragmentBinding>inflateInternal(inflater, R.layout.group_intro_fragment, null, false, component);
  }

  public static GroupIntroFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupIntroFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from group_intro_fragment.
    return (GroupIntroFragmentBinding)bind(component, view, R.layout.group_intro_fragment);
  }
}
