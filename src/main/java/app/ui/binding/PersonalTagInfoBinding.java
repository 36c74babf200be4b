/*
 * Binds the tag info layout: a top bar with a back button, an avatar and name row, and text fields
 * for age, height, job, school, hometown and income. It also covers a tag list with edit and more
 * controls, plus the views the profile page reads under its own names. A single bindable variable,
 * mUser of type TagInfoViewModel, carries the data. Its setter is abstract, and the concrete
 * binding holds the expressions that write the model into these views. Callers obtain an instance
 * from inflate or bind, then reach each view through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.TagInfoViewModel;

public abstract class PersonalTagInfoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton backButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout infoRow;

  @NonNull
  public final TextView nameText;

  /**
   * The six profile text fields from here on share one type. Only their position in the
   * constructor ties each field to its view.
   */
  @NonNull
  public final QMUIAlphaTextView ageText;

  @NonNull
  public final QMUIAlphaTextView heightText;

  @NonNull
  public final QMUIAlphaTextView jobText;

  @NonNull
  public final QMUIAlphaTextView schoolText;

  @NonNull
  public final QMUIAlphaTextView hometownText;

  @NonNull
  public final QMUIAlphaTextView incomeText;

  @NonNull
  public final QMUIAlphaLinearLayout tagButton;

  @NonNull
  public final QMUIAlphaTextView editText;

  @NonNull
  public final RelativeLayout leftRow;

  @NonNull
  public final RelativeLayout rightRow;

  @NonNull
  public final LinearLayout tagList;

  @NonNull
  public final QMUIAlphaTextView moreText;

  @NonNull
  public final QMUIAlphaLinearLayout moreButton;

  /*
   * The views below are the ones that the profile page (BsnssProfileFragment) reads, under its
   * names: the section (the layout's root), its empty notice, its tips, the stature and the anchor
   * that the page scrolls to.
   */
  @NonNull
  public final FrameLayout tagLayout;

  @NonNull
  public final View emptyInfoView;

  @NonNull
  public final View tipsView;

  @NonNull
  public final TextView tvStature;

  @NonNull
  public final View sectionAnchor;

  /**
   * Null until the subclass setter stores a model. getUser returns it unchanged.
   */
  @Bindable
  protected TagInfoViewModel mUser;

  /**
   * The subclass passes all twenty-five views in exactly this order. Many parameters share a type,
   * such as the eight QMUIAlphaTextView fields and the three RelativeLayout ones. Reordering them
   * would compile and attach fields to the wrong views without any error.
   */
  protected PersonalTagInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton backButton, LinearLayout topBar, LinearLayout tagContainer,
      TextView titleText, ImageView avatar, RelativeLayout infoRow, TextView nameText,
      QMUIAlphaTextView ageText, QMUIAlphaTextView heightText, QMUIAlphaTextView jobText,
      QMUIAlphaTextView schoolText, QMUIAlphaTextView hometownText,
      QMUIAlphaTextView incomeText, QMUIAlphaLinearLayout tagButton, QMUIAlphaTextView editText,
      RelativeLayout leftRow, RelativeLayout rightRow, LinearLayout tagList, QMUIAlphaTextView moreText,
      QMUIAlphaLinearLayout moreButton, FrameLayout tagLayout, View emptyInfoView, View tipsView,
      TextView tvStature, View sectionAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.topBar = topBar;
    this.tagContainer = tagContainer;
    this.titleText = titleText;
    this.avatar = avatar;
    this.infoRow = infoRow;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.jobText = jobText;
    this.schoolText = schoolText;
    this.hometownText = hometownText;
    this.incomeText = incomeText;
    this.tagButton = tagButton;
    this.editText = editText;
    this.leftRow = leftRow;
    this.rightRow = rightRow;
    this.tagList = tagList;
    this.moreText = moreText;
    this.moreButton = moreButton;
    this.tagLayout = tagLayout;
    this.emptyInfoView = emptyInfoView;
    this.tipsView = tipsView;
    this.tvStature = tvStature;
    this.sectionAnchor = sectionAnchor;
  }

  /**
   * The concrete binding implements this and pushes the model into the views. The annotation
   * allows null.
   */
  public abstract void setUser(@Nullable TagInfoViewModel user);

  @Nullable
  public TagInfoViewModel getUser() {
    return mUser;
  }

  @NonNull
  public static PersonalTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the personal_taginfo_isme layout and casts the binding the library returns for it.
    return (PersonalTagInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_taginfo_isme, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalTagInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalTagInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the section view starts without a parent or container layout
    // parameters.
    return (PersonalTagInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_taginfo_isme, null, false, component);
  }

  public static PersonalTagInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalTagInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The view must be the root of personal_taginfo_isme for the
    // cast to hold.
    return (PersonalTagInfoBinding)bind(component, view, R.layout.personal_taginfo_isme);
  }
}
