/*
 * Abstract binding for the personal contract layout. It exposes an icon, four text views and three
 * row layouts, and holds two bindable variables: a ContractViewModel and a list of custom profile
 * items. The setters are abstract, so the concrete subclass decides how a new value schedules a
 * rebind; the getters just return the stored fields. The static factories inflate the layout or
 * bind an existing view, using the default component unless another is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.ContractViewModel;

import java.util.List;

public abstract class PersonalContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tag;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Read back by getProfile; only the subclass's setProfile writes it.
   */
  @Bindable
  protected ContractViewModel mProfile;

  /**
   * Read back by getCustomProfileInfos; may be null when no list has been set.
   */
  @Bindable
  protected List<CustomProfileInfo.CustomProfileInfoItem> mCustomProfileInfos;

  /**
   * The views arrive in this argument order from the subclass after it looks them up in the
   * layout. Each is stored as-is with no null check.
   */
  protected PersonalContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView description, TextView tag,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.tag = tag;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  /**
   * The subclass must store the value in mProfile for getProfile to see it.
   */
  public abstract void setProfile(@Nullable ContractViewModel profile);

  @Nullable
  public ContractViewModel getProfile() {
    return mProfile;
  }

  /**
   * The same rule applies as for setProfile: getCustomProfileInfos returns only what the subclass
   * stores in mCustomProfileInfos.
   */
  public abstract void setCustomProfileInfos(
      @Nullable List<CustomProfileInfo.CustomProfileInfoItem> customProfileInfos);

  @Nullable
  public List<CustomProfileInfo.CustomProfileInfoItem> getCustomProfileInfos() {
    return mCustomProfileInfos;
  }

  @NonNull
  public static PersonalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component held by DataBindingUtil. Unlike the other layouts here, the overload
    // taking a component is also named inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms reach inflateInternal with R.layout.personal_contract, so every binding
    // built here refers to that one layout.
    return ViewDataBinding.<PersonalContractBinding>inflateInternal(inflater, R.layout.personal_contract, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking Object, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalContractBinding>inflateInternal(inflater, R.layout.personal_contract, null, false, component);
  }

  public static PersonalContractBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalContractBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from personal_contract for the cast to this type to hold.
    return (PersonalContractBinding)bind(component, view, R.layout.personal_contract);
  }
}
