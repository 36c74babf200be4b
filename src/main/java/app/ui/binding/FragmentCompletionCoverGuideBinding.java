/*
 * Holds the views of the fragment_completion_cover_guide layout: a top bar, a scroll view, a cover
 * image, a list and a next button under a relative root. It also holds one bindable
 * CompletionDegreeViewModel that layout expressions can read. A caller creates it through inflate
 * or bind, passes the model to setCompletionDegree, and then works with the stored view references
 * directly. The getter returns the field as it stands, which is null before any model is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.widgets.NestedScrollingView;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeViewModel;

public abstract class FragmentCompletionCoverGuideBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton nextButton;

  @NonNull
  public final NeoImageView coverImage;

  /**
   * Only the reference is held here. The list shows nothing until the caller gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView guideList;

  @NonNull
  public final NestedScrollingView scrollView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  protected CompletionDegreeViewModel mCompletionDegree;

  protected FragmentCompletionCoverGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton nextButton, NeoImageView coverImage,
      RecyclerView guideList, NestedScrollingView scrollView, QMUITopBarLayout topBar,
      RelativeLayout rootLayout) {
    // The views come from the inflated tree in the order the concrete binding passes them. This
    // constructor only stores each one in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.coverImage = coverImage;
    this.guideList = guideList;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.rootLayout = rootLayout;
  }

  @Nullable
  public CompletionDegreeViewModel getCompletionDegree() {
    return mCompletionDegree;
  }

  public abstract void setCompletionDegree(@Nullable CompletionDegreeViewModel completionDegree);

  @NonNull
  public static FragmentCompletionCoverGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletionCoverGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. Passing a parent with attachToRoot false
    // resolves layout params against it without adding the view.
    return ViewDataBinding.<FragmentCompletionCoverGuideBinding>inflateInternal(inflater, R.layout.fragment_completion_cover_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletionCoverGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletionCoverGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletionCoverGuideBinding>inflateInternal(inflater, R.layout.fragment_completion_cover_guide, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one; the view is expected to be the root of
   * fragment_completion_cover_guide.
   */
  public static FragmentCompletionCoverGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletionCoverGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCompletionCoverGuideBinding)bind(component, view, R.layout.fragment_completion_cover_guide);
  }
}
