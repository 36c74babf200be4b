/*
 * Holds typed references to the views of the fragment_edit_profile layout and one bindable
 * EditProfileViewModel. A caller inflates the layout, or binds an existing root, through the
 * static factories, which all resolve to the same layout id. The caller then assigns the view
 * model with setViewModel, which the concrete subclass implements together with whatever view
 * updates follow. The public view fields are final and marked non-null, so code can wire listeners
 * or read input from them straight after creation. getViewModel returns the protected viewModel
 * field, which stays null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

/**
 * Abstract: this class never reads the view model or changes the views; it only stores references
 * and offers the factories.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
    /**
     * One of two RecyclerView references in the layout, the other being photoList; they are
     * separate views passed in separately, so they must not be exchanged.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CicrleAlphaNeoImageView avatarImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final QMUIAlphaTextView saveButton;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final QMUIAlphaTextView ageButton;
    @NonNull
    public final TextView cityText;
    /**
     * signatureInput, introInput, nameInput and emailInput are the only EditText fields, the views
     * whose content the user types; the other row widgets are TextViews or QMUIAlphaTextView
     * buttons.
     */
    @NonNull
    public final EditText signatureInput;
    @NonNull
    public final QMUIAlphaTextView cityButton;
    @NonNull
    public final TextView schoolText;
    @NonNull
    public final QMUIAlphaTextView schoolButton;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final QMUIAlphaTextView incomeButton;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final QMUIAlphaTextView hobbyButton;
    @NonNull
    public final TextView hobbyText;
    @NonNull
    public final EditText introInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final QMUIAlphaTextView tagButton;
    @NonNull
    public final QMUIAlphaTextView birthdayButton;
    @NonNull
    public final QMUIAlphaTextView locationButton;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final QMUIAlphaTextView genderButton;
    @NonNull
    public final TextView emotionText;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final QMUIAlphaTextView phoneButton;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final TextView completeText;
    /**
     * Same CompleteDegreeSmallProgressBar widget type that PersonCountDownBinding uses for its
     * countDownProgress.
     */
    @NonNull
    public final CompleteDegreeSmallProgressBar completeProgress;
    @NonNull
    public final RelativeLayout progressPanel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final QMUITopBarLayout topBar;
    @NonNull
    public final ConstraintLayout footerLayout;
    @Bindable
    protected EditProfileViewModel viewModel;

    /**
     * Takes every view in a fixed order and stores each in the field of the same name. The
     * subclass must pass them in exactly this order. Many parameters share a type (TextView,
     * QMUIAlphaTextView, EditText, RecyclerView, ConstraintLayout, RelativeLayout, LinearLayout),
     * so swapped arguments of the same type still compile but wire the wrong view.
     */
    protected EditProfileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, CicrleAlphaNeoImageView avatarImage, ConstraintLayout rootLayout, TextView nicknameText, QMUIAlphaTextView saveButton, TextView genderText, QMUIAlphaTextView ageButton, TextView cityText, EditText signatureInput, QMUIAlphaTextView cityButton, TextView schoolText, QMUIAlphaTextView schoolButton, TextView jobText, TextView heightText, TextView weightText, QMUIAlphaTextView incomeButton, TextView incomeText, QMUIAlphaTextView hobbyButton, TextView hobbyText, EditText introInput, EditText nameInput, TextView tagText, QMUIAlphaTextView tagButton, QMUIAlphaTextView birthdayButton, QMUIAlphaTextView locationButton, TextView locationText, QMUIAlphaTextView genderButton, TextView emotionText, EditText emailInput, TextView phoneText, QMUIAlphaTextView phoneButton, TextView privacyText, ConstraintLayout headerLayout, RecyclerView photoList, LinearLayout tipsLayout, RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView clearImage, TextView completeText, CompleteDegreeSmallProgressBar completeProgress, RelativeLayout progressPanel, NestedScrollView scrollView, LinearLayout contentLayout, QMUITopBarLayout topBar, ConstraintLayout footerLayout) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it; this class registers no observed fields itself.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.nicknameText = nicknameText;
        this.saveButton = saveButton;
        this.genderText = genderText;
        this.ageButton = ageButton;
        this.cityText = cityText;
        this.signatureInput = signatureInput;
        this.cityButton = cityButton;
        this.schoolText = schoolText;
        this.schoolButton = schoolButton;
        this.jobText = jobText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.incomeButton = incomeButton;
        this.incomeText = incomeText;
        this.hobbyButton = hobbyButton;
        this.hobbyText = hobbyText;
        this.introInput = introInput;
        this.nameInput = nameInput;
        this.tagText = tagText;
        this.tagButton = tagButton;
        this.birthdayButton = birthdayButton;
        this.locationButton = locationButton;
        this.locationText = locationText;
        this.genderButton = genderButton;
        this.emotionText = emotionText;
        this.emailInput = emailInput;
        this.phoneText = phoneText;
        this.phoneButton = phoneButton;
        this.privacyText = privacyText;
        this.headerLayout = headerLayout;
        this.photoList = photoList;
        this.tipsLayout = tipsLayout;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.clearImage = clearImage;
        this.completeText = completeText;
        this.completeProgress = completeProgress;
        this.progressPanel = progressPanel;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.topBar = topBar;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: with a null root, LayoutInflater ignores the root element's layout_
        // attributes, and the caller must attach the returned view.
        return (EditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, (ViewGroup) null, false, component);
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passing the real container as parent lets the root's layout_width and layout_height take
        // effect; with attachToParent true the root is also added to it.
        return (EditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, parent, attachToParent, component);
    }

    public static EditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_edit_profile and casts the result to this
        // type.
        return (EditProfileBinding) bind(component, view, R.layout.fragment_edit_profile);
    }

    /**
     * Abstract: the subclass stores the model in viewModel and schedules the view updates.
     */
    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    /**
     * Returns the field as stored, so it is null until setViewModel's implementation has assigned
     * a model.
     */
    @Nullable
    public EditProfileViewModel getViewModel() {
        return this.viewModel;
    }
}
