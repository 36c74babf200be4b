/*
 * Holds the three views of the guest about-me layout and the bindable profile view model, and
 * leaves setProfile to a subclass that does the actual binding. inflate builds the view tree from
 * the layout resource with the default binding component, and that subclass passes the
 * already-found views into the protected constructor.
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

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.AboutMeViewModel;
import com.tencent.rapidapp.business.user.view.VerticalPicLayout;

/**
 * The binding of personal_aboutme_notme, as the data binding compiler writes it (implemented by
 * PersonalAboutmeNotmeBindingImpl): a guest's view of the about-me section, its title and its pictures.
 */
public abstract class PersonalAboutmeNotmeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final VerticalPicLayout picLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected AboutMeViewModel profile;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected PersonalAboutmeNotmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, VerticalPicLayout picLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.picLayout = picLayout;
    this.title = title;
  }

  public abstract void setProfile(@Nullable AboutMeViewModel profile);

  @NonNull
  public static PersonalAboutmeNotmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the caller must add
    // the root view itself.
    return ViewDataBinding.<PersonalAboutmeNotmeBinding>inflateInternal(inflater, R.layout.personal_aboutme_notme, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
