package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for personal_skill, the profile page's skill section (included in
 * fragment_personal_profile as skillInfo): the section and the anchor that the page scrolls to.
 */
public abstract class PersonalSkillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skillLayout;

  @NonNull
  public final View skillAnchor;

  protected PersonalSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout skillLayout, View skillAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillLayout = skillLayout;
    this.skillAnchor = skillAnchor;
  }
}
