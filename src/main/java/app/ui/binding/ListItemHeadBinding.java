/*
 * Binds the list_item_head layout, exposing an avatar, a name and a time text view and their
 * container, plus one bindable Feed that the concrete subclass receives through setFeed. Callers
 * get instances only through the static inflate and bind overloads, each of which hands
 * R.layout.list_item_head to ViewDataBinding. The view fields are final, assigned once in the
 * constructor.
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

public abstract class ListItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected Feed mFeed;

  protected ListItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleNeoImageView avatarImage, TextView nameText, RelativeLayout container,
      TextView timeText) {
    // Observer slots are sized from _localFieldCount by the base constructor; the four view
    // references are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.container = container;
    this.timeText = timeText;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root; RecyclerView item views
    // must pass false instead.
    return ViewDataBinding.<ListItemHeadBinding>inflateInternal(inflater, R.layout.list_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static ListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved until it is
    // attached.
    return ViewDataBinding.<ListItemHeadBinding>inflateInternal(inflater, R.layout.list_item_head, null, false, component);
  }

  public static ListItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static ListItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by R.layout.list_item_head, so only that layout's root
    // view is accepted.
    return (ListItemHeadBinding)bind(component, view, R.layout.list_item_head);
  }
}
