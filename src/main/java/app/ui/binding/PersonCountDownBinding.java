/*
 * Binds the fragment_matchui_item_person_count_down layout to one PersonCountDownItemViewModel.
 * The layout holds a progress bar, a text view, an avatar image and an action button inside two
 * QMUI container layouts. Callers create the binding through the inflate or bind factories, which
 * resolve to the same layout id, then pass the item through setItem. The setter is abstract while
 * the getter reads the protected personItem field, so what getItem returns depends on the concrete
 * subclass storing the item in that field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

/**
 * Holds the six view references and the item field; the rebinding logic behind setItem lives in
 * the concrete subclass.
 */
public abstract class PersonCountDownBinding extends ViewDataBinding {
    @NonNull
    public final CompleteDegreeSmallProgressBar countDownProgress;
    @NonNull
    public final QMUIRelativeLayout countDownLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final QMUILinearLayout contentLayout;
    @NonNull
    public final TextView countDownText;
    @NonNull
    public final QMUIRoundAlphaButton actionButton;
    /**
     * The field is named personItem while the accessors are setItem and getItem; code looking for
     * a field named after the accessors won't find it, and getItem returns null until personItem
     * is assigned.
     */
    @Bindable
    protected PersonCountDownItemViewModel personItem;

    /**
     * Each view argument goes to the final field of the same name; the subclass must pass them in
     * this parameter order.
     */
    protected PersonCountDownBinding(Object bindingComponent, View root, int localFieldCount, CompleteDegreeSmallProgressBar countDownProgress, QMUIRelativeLayout countDownLayout, ImageView avatarImage, QMUILinearLayout contentLayout, TextView countDownText, QMUIRoundAlphaButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.countDownProgress = countDownProgress;
        this.countDownLayout = countDownLayout;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.countDownText = countDownText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static PersonCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root, for
        // example to a list item container.
        return (PersonCountDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matchui_item_person_count_down, (ViewGroup) null, false, component);
    }

    @NonNull
    public static PersonCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With a parent, the root's layout params are resolved against it; attachToParent true
        // also adds the root to that parent.
        return (PersonCountDownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matchui_item_person_count_down, parent, attachToParent, component);
    }

    public static PersonCountDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonCountDownBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a root already inflated from this layout instead of creating new views.
        return (PersonCountDownBinding) bind(component, view, R.layout.fragment_matchui_item_person_count_down);
    }

    /**
     * Abstract: the implementation must write personItem for getItem to see the new value.
     */
    public abstract void setItem(@Nullable PersonCountDownItemViewModel item);

    @Nullable
    public PersonCountDownItemViewModel getItem() {
        return this.personItem;
    }
}
