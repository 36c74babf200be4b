/*
 * Binds the personal_qa_item layout, exposing only its root LinearLayout and one bindable
 * QuestionnaireViewModel that the concrete subclass receives through setQaInfo. The static inflate
 * and bind overloads all reach ViewDataBinding with R.layout.personal_qa_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel;

public abstract class PersonalQaItemBinding extends ViewDataBinding {
  /**
   * rootLayout is the only view kept as a field; other views of this layout have to be found from
   * it or from getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected QuestionnaireViewModel mQaInfo;

  protected PersonalQaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    // The base constructor sets up tracking for _localFieldCount observable fields before the root
    // layout is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setQaInfo(@Nullable QuestionnaireViewModel qaInfo);

  @Nullable
  public QuestionnaireViewModel getQaInfo() {
    return mQaInfo;
  }

  @NonNull
  public static PersonalQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static PersonalQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once as well as being
    // returned in the binding.
    return ViewDataBinding.<PersonalQaItemBinding>inflateInternal(inflater, R.layout.personal_qa_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static PersonalQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the XML layout parameters unresolved until the root is
    // attached.
    return ViewDataBinding.<PersonalQaItemBinding>inflateInternal(inflater, R.layout.personal_qa_item, null, false, component);
  }

  public static PersonalQaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static PersonalQaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only the root of personal_qa_item, because the base bind finds the binding by that
    // layout id.
    return (PersonalQaItemBinding)bind(component, view, R.layout.personal_qa_item);
  }
}
