/*
 * Binds the personal feed section layout: a root LinearLayout, a RecyclerView for the entries, a
 * follow button, an empty notice, and a title with a divider. It holds two bindable variables,
 * mFeed typed PersonalProfileViewModel and mProfile typed FeedListViewModel. The concrete binding
 * implements their setters. setFeeds is a second name for setProfile, so both calls reach the same
 * variable. Instances come from inflate for a new layout, or from bind for one that is already
 * inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.FeedListViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;

public abstract class PersonalFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final QMUIAlphaTextView followButton;

  @NonNull
  public final TextView emptyText;

  /*
   * The section's title and divider, under the names that the profile page (BsnssProfileFragment)
   * reads; the title is the view that emptyText holds.
   */
  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final View feedDivider;

  /**
   * Set through setFeed and returned unchanged by getFeed. It is null until a model is set.
   */
  @Bindable
  protected PersonalProfileViewModel mFeed;

  /**
   * Both setProfile and setFeeds reach this field through the subclass setter. getProfile reads it
   * back.
   */
  @Bindable
  protected FeedListViewModel mProfile;

  /**
   * The argument order must match the subclass call. emptyText and feedTitle are both TextView, so
   * swapping them would compile and bind the wrong view.
   */
  protected PersonalFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView feedList, QMUIAlphaTextView followButton,
      TextView emptyText, TextView feedTitle, View feedDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.feedList = feedList;
    this.followButton = followButton;
    this.emptyText = emptyText;
    this.feedTitle = feedTitle;
    this.feedDivider = feedDivider;
  }

  public abstract void setFeed(@Nullable PersonalProfileViewModel feed);

  @Nullable
  public PersonalProfileViewModel getFeed() {
    return mFeed;
  }

  public abstract void setProfile(@Nullable FeedListViewModel profile);

  /**
   * The profile page's name for the profile variable: the moments that the section lists.
   */
  public void setFeeds(@Nullable FeedListViewModel feeds) {
    setProfile(feeds);
  }

  @Nullable
  public FeedListViewModel getProfile() {
    // Returns whatever the subclass stored, including a list model passed through setFeeds.
    return mProfile;
  }

  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the personal feed layout and casts the binding the library returns for it.
    return (PersonalFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_feed, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the section view starts without a parent, so the caller must add
    // it to a container.
    return (PersonalFeedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_feed, null, false, component);
  }

  public static PersonalFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated personal feed view. The view must come from that layout.
    return (PersonalFeedBinding)bind(component, view, R.layout.personal_feed);
  }
}
