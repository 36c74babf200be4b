/*
 * Typed access to the views of R.layout.fragment_personal_profile_notme, plus a bindable
 * NotMeProfileViewModel named guestProfile. Code that owns the screen gets an instance through
 * inflateLayout or bindView, then calls setGuestProfile; the concrete subclass decides how the
 * model reaches the views. Overloads without a component argument forward to their deprecated
 * siblings with DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or
 * bind with the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.tencent.rapidapp.business.user.profile.guests.NotMeProfileViewModel;

import org.libpag.PAGView;

/**
 * Binding for fragment_personal_profile_notme. It holds the chat button of the both-like layout, an
 * animation view, the like and super-like buttons in their action layout, the profile list, a
 * header and a top bar, plus the guestProfile variable.
 */
public abstract class FragmentPersonalProfileNotmeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton followButton;

  /**
   * A PAGView from libpag, which plays PAG animation files; this class only holds the reference
   * and starts nothing.
   */
  @NonNull
  public final PAGView animationView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView superlikeButton;

  @NonNull
  public final FrameLayout actionLayout;

  /**
   * This class stores the RecyclerView reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Shown once both users like each other; its button starts the chat.
   */
  @NonNull
  public final FrameLayout bothLikeLayout;

  @Bindable
  protected NotMeProfileViewModel guestProfile;

  protected FragmentPersonalProfileNotmeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton followButton, PAGView animationView,
      ImageView likeButton, ImageView superlikeButton, FrameLayout actionLayout,
      RecyclerView profileList, RelativeLayout headerLayout, QMUITopBarLayout topBar,
      FrameLayout bothLikeLayout) {
    // The superclass is constructed first. After that, all nine view references are final and
    // non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.animationView = animationView;
    this.likeButton = likeButton;
    this.superlikeButton = superlikeButton;
    this.actionLayout = actionLayout;
    this.profileList = profileList;
    this.headerLayout = headerLayout;
    this.topBar = topBar;
    this.bothLikeLayout = bothLikeLayout;
  }

  /**
   * Abstract: the concrete subclass stores the model and handles any rebind, so callers must not
   * rely on a particular update timing.
   */
  public abstract void setGuestProfile(@Nullable NotMeProfileViewModel guestProfile);

  @Nullable
  public NotMeProfileViewModel getGuestProfile() {
    // Returns the stored model, or null when setGuestProfile has not stored one.
    return guestProfile;
  }

  @NonNull
  public static FragmentPersonalProfileNotmeBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Only supplies the default component before delegating.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalProfileNotmeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the profile root comes back detached,
    // as a fragment returns it.
    return ViewDataBinding.<FragmentPersonalProfileNotmeBinding>inflateInternal(inflater, R.layout.fragment_personal_profile_notme, null, false, component);
  }

  @NonNull
  public static FragmentPersonalProfileNotmeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach choice.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalProfileNotmeBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The caller's root supplies layout params; attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<FragmentPersonalProfileNotmeBinding>inflateInternal(inflater, R.layout.fragment_personal_profile_notme, root, attachToRoot, component);
  }

  public static FragmentPersonalProfileNotmeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalProfileNotmeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the fragment_personal_profile_notme layout id; a view from
    // another layout fails here.
    return (FragmentPersonalProfileNotmeBinding)bind(component, view, R.layout.fragment_personal_profile_notme);
  }
}
