/*
 * Gives typed access to the eight views of the fragment_comment_notify_list layout, among them a
 * top bar, a list, an input box and an empty-state text. It also keeps a bindable CommentViewModel
 * whose setter a generated subclass supplies. Every inflate and bind overload funnels into
 * ViewDataBinding with that layout id, and the short forms first look up the default component
 * through DataBindingUtil.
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

import app.timeline.comment.viewmodel.CommentViewModel;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.rapidapp.business.timeline.widget.InputMethodRelativeLayout;

public abstract class FragmentCommentNotifyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SpeedFlexibleRecyclerView recyclerView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final QMUIFrameLayout contentLayout;

  @NonNull
  public final InputMethodRelativeLayout inputMethodLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel just returns this
   * field.
   */
  @Bindable
  protected CommentViewModel mViewModel;

  /**
   * Each view parameter is stored in the final field of the same name, so the subclass must pass
   * the views in exactly this order.
   */
  protected FragmentCommentNotifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, SpeedFlexibleRecyclerView recyclerView,
      EditText inputEdit, LinearLayout inputLayout, TextView emptyText,
      QMUIFrameLayout contentLayout, InputMethodRelativeLayout inputMethodLayout,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.inputMethodLayout = inputMethodLayout;
    this.topBar = topBar;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and the binding for the layout's
    // root is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through inflater and builds the binding with the given
    // component in one step.
    return ViewDataBinding.<FragmentCommentNotifyListBinding>inflateInternal(inflater, R.layout.fragment_comment_notify_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentCommentNotifyListBinding>inflateInternal(inflater, R.layout.fragment_comment_notify_list, null, false, component);
  }

  public static FragmentCommentNotifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentNotifyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout; the layout id tells bind which binding to
    // create.
    return (FragmentCommentNotifyListBinding)bind(component, view, R.layout.fragment_comment_notify_list);
  }
}
