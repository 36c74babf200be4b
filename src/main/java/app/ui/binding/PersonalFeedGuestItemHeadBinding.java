/*
 * Binds personal_feed_guest_item_head, the head of a feed item with avatar, name, container and
 * description. It also holds one bindable Feed value. Views are public final fields set once by
 * the constructor. The Feed is written only through the abstract setFeed and read back with
 * getFeed. The inflate and bind factories add the default component where none is given and pass
 * personal_feed_guest_item_head to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public abstract class PersonalFeedGuestItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatar;

  @NonNull
  public final TextView nameText;

  /**
   * Wraps the head's content. It is a RelativeLayout, so sibling positions are set by rules in the
   * layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView descText;

  @Bindable
  protected Feed feed;

  /**
   * Constructor parameters map one-to-one onto the same-named fields. The two TextViews share a
   * type, so swapping them would not be caught by the compiler.
   */
  protected PersonalFeedGuestItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleNeoImageView avatar, TextView nameText, RelativeLayout container,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.container = container;
    this.descText = descText;
  }

  /**
   * Null is accepted. What a null feed shows is up to the concrete binding.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    // Null until setFeed stores a value.
    return feed;
  }

  @NonNull
  public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot exactly as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both the resource inflated and the binding type returned.
    return ViewDataBinding.<PersonalFeedGuestItemHeadBinding>inflateInternal(inflater, R.layout.personal_feed_guest_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFeedGuestItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the view.
    return ViewDataBinding.<PersonalFeedGuestItemHeadBinding>inflateInternal(inflater, R.layout.personal_feed_guest_item_head, null, false, component);
  }

  public static PersonalFeedGuestItemHeadBinding bind(@NonNull View view) {
    // For a view already inflated from personal_feed_guest_item_head.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFeedGuestItemHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the library build this binding type, which is why the cast holds.
    return (PersonalFeedGuestItemHeadBinding)bind(component, view, R.layout.personal_feed_guest_item_head);
  }
}
