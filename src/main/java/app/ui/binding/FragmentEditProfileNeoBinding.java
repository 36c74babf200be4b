/*
 * Gives the profile-editing screen typed access to the seven views of fragment_edit_profile_neo,
 * among them a RecyclerView list and a CompleteDegreeSmallProgressBar. With no bindable variables,
 * all content is pushed into the views by callers through the public fields. inflate builds the
 * layout and bind wraps a view already built from it. Each non-deprecated overload forwards the
 * default binding component to a deprecated one that calls ViewDataBinding with this layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

public abstract class FragmentEditProfileNeoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CompleteDegreeSmallProgressBar progressBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * Parameters start with titleText and itemList and end with topBar, unlike the field order, so a
   * subclass must follow this list. The two RelativeLayouts, leftPanel then rightPanel, share a
   * type, so swapping them would still compile.
   */
  protected FragmentEditProfileNeoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RecyclerView itemList, RelativeLayout leftPanel,
      RelativeLayout rightPanel, ImageView avatarImage, CompleteDegreeSmallProgressBar progressBar,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemList = itemList;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentEditProfileNeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view becomes a child of root; with false, root only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileNeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileNeoBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_neo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileNeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller gets a detached tree and must attach it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileNeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileNeoBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_neo, null, false, component);
  }

  public static FragmentEditProfileNeoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileNeoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_edit_profile_neo; views of another layout do
    // not yield this binding type.
    return (FragmentEditProfileNeoBinding)bind(component, view, R.layout.fragment_edit_profile_neo);
  }
}
