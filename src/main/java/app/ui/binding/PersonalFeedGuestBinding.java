/*
 * Binds R.layout.personal_feed_guest: a QMUIAlphaRelativeLayout root, a QMUIAlphaTextView, a
 * FrameLayout, a TextView and two LinearLayouts, with two bindable variables, a FeedItem named
 * dynamicModel and a FeedListViewModel named profile. The constructor only stores the views it is
 * handed, so the final fields are fixed once the binding exists. Each variable has its own
 * abstract setter and plain getter, and they can be set independently. The static inflate methods
 * create the view tree, while bind wraps one that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.user.profile.FeedListViewModel;

public abstract class PersonalFeedGuestBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaRelativeLayout rootLayout;

  @NonNull
  public final QMUIAlphaTextView followText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @Bindable
  protected FeedItem dynamicModel;

  /**
   * A separate bindable from dynamicModel, so each can be null while the other is set.
   */
  @Bindable
  protected FeedListViewModel profile;

  protected PersonalFeedGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaRelativeLayout rootLayout, QMUIAlphaTextView followText, FrameLayout contentFrame,
      TextView emptyText, LinearLayout leftColumn, LinearLayout rightColumn) {
    // The base constructor must run first; the two LinearLayouts share a type, so their argument
    // order decides which field gets which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.followText = followText;
    this.contentFrame = contentFrame;
    this.emptyText = emptyText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
  }

  /**
   * Abstract; the concrete subclass defines how a new feed item is taken in.
   */
  public abstract void setDynamicModel(@Nullable FeedItem dynamicModel);

  @Nullable
  public FeedItem getDynamicModel() {
    return dynamicModel;
  }

  /**
   * Independent of setDynamicModel, and no call order between the two is required here.
   */
  public abstract void setProfile(@Nullable FeedListViewModel profile);

  @Nullable
  public FeedListViewModel getProfile() {
    return profile;
  }

  @NonNull
  public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.personal_feed_guest and returns it already typed, with LayoutInflater's
    // usual root and attachToRoot rules.
    return ViewDataBinding.<PersonalFeedGuestBinding>inflateInternal(inflater, R.layout.personal_feed_guest, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<PersonalFeedGuestBinding>inflateInternal(inflater, R.layout.personal_feed_guest, null, false, component);
  }

  public static PersonalFeedGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeedGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the untyped base result; the view must be the root of a personal_feed_guest
    // tree.
    return (PersonalFeedGuestBinding)bind(component, view, R.layout.personal_feed_guest);
  }
}
