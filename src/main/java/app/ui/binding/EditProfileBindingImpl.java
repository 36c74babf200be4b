/*
 * Connects the profile editing layout to an EditProfileViewModel in both directions.
 * executeBindings reads thirteen LiveData sources from the model, registers each in its own
 * observer slot and writes their values into buttons and text fields; when a source emits,
 * onFieldChange sets that slot's bit in mDirtyFlags and the next pass refreshes only the views
 * behind it. Eight inverse listeners copy edited text back into the model, and twelve
 * ClickListener instances route taps through _internalCallbackOnClick to model handlers. All three
 * paths read the viewModel field when they run, so setViewModel needs no listener re-attachment.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.user.profile.edit.EditProfileViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

/**
 * Implementing ClickCallback lets each ClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own id.
 */
public class EditProfileBindingImpl extends EditProfileBinding implements ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views without binding expressions are found by id through this table and placed in slots 18
     * to 44; slots 0 to 17 hold the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.scroll_view, 18);
        viewIdMap.put(R.id.personal_info2_height, 19);
        viewIdMap.put(R.id.basic_profile, 20);
        viewIdMap.put(R.id.et_name_title, 21);
        viewIdMap.put(R.id.et_gender_title, 22);
        viewIdMap.put(R.id.et_age_title, 23);
        viewIdMap.put(R.id.et_address_title, 24);
        viewIdMap.put(R.id.work_profile, 25);
        viewIdMap.put(R.id.et_profession_title, 26);
        viewIdMap.put(R.id.et_organiz_title, 27);
        viewIdMap.put(R.id.et_school_title, 28);
        viewIdMap.put(R.id.et_hometown_title, 29);
        viewIdMap.put(R.id.habit_profile, 30);
        viewIdMap.put(R.id.et_height_title, 31);
        viewIdMap.put(R.id.et_drink_title, 32);
        viewIdMap.put(R.id.et_smoke_title, 33);
        viewIdMap.put(R.id.et_exercise_title, 34);
        viewIdMap.put(R.id.signature_view, 35);
        viewIdMap.put(R.id.et_signature_title, 36);
        viewIdMap.put(R.id.about_me_pics_recycler, 37);
        viewIdMap.put(R.id.interest_view, 38);
        viewIdMap.put(R.id.interest_pics_recycler, 39);
        viewIdMap.put(R.id.title_bar, 40);
        viewIdMap.put(R.id.level_progress, 41);
        viewIdMap.put(R.id.completion_text, 42);
        viewIdMap.put(R.id.notice_completion, 43);
        // Slot 44 is the highest index, which is why mapBindings is asked for 45 entries.
        viewIdMap.put(com.tencent.lovelyvoice.R.id.progress_bar, 44);
    }

    /**
     * Registered as the text watcher of signatureInput; copies its text into
     * viewModel.demandLiveData and does nothing when the model or that LiveData is null.
     */
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.demandLiveData.getValue()
            //         is viewModel.demandLiveData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(signatureInput);
            // viewModel.demandLiveData
            MutableLiveData<String> viewModelDemandLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.demandLiveData != null
            boolean viewModelDemandLiveDataJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            // The null checks follow the path from viewModel to demandLiveData; a missing link
            // drops the edit rather than storing it anywhere else.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDemandLiveData = viewModel.demandLiveData;

                viewModelDemandLiveDataJavaLangObjectNull = (viewModelDemandLiveData) != (null);
                if (viewModelDemandLiveDataJavaLangObjectNull) {

                    // setValue notifies observers, including this binding's slot 0, so bit 0x1 is
                    // set and signatureInput is rebound; TextViewBindingAdapter.setText leaves a
                    // view whose text already matches untouched, which stops this round trip from
                    // repeating.
                    viewModelDemandLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Text watcher of hobbyButton: writes its text into hometownText of the current
     * ProfileViewData. This is a plain field write, so viewDataLiveData does not emit and no view
     * is rebound from it.
     */
    private InverseBindingListener ageInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewDataLiveData.getValue().hometownText
            //         is viewModel.viewDataLiveData.getValue().hometownText = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(hobbyButton);
            // viewModel.viewDataLiveData
            LiveData<EditProfileViewModel.ProfileViewData> viewModelViewDataLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewDataLiveData != null
            boolean viewModelViewDataLiveDataJavaLangObjectNull = false;
            // viewModel.viewDataLiveData.getValue()
            EditProfileViewModel.ProfileViewData viewModelViewDataLiveDataGetValue = null;
            // viewModel.viewDataLiveData.getValue() != null
            boolean viewModelViewDataLiveDataGetValueJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.viewDataLiveData
                viewModelViewDataLiveData = viewModel.viewDataLiveData;

                viewModelViewDataLiveDataJavaLangObjectNull = (viewModelViewDataLiveData) != (null);
                if (viewModelViewDataLiveDataJavaLangObjectNull) {

                    // viewModel.viewDataLiveData.getValue()
                    viewModelViewDataLiveDataGetValue = viewModelViewDataLiveData.getValue();

                    viewModelViewDataLiveDataGetValueJavaLangObjectNull = (viewModelViewDataLiveDataGetValue) != (null);
                    // A null ProfileViewData drops the edit silently, just as a null model or null
                    // LiveData does.
                    if (viewModelViewDataLiveDataGetValueJavaLangObjectNull) {

                        viewModelViewDataLiveDataGetValue.hometownText = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Text watcher of introInput: the text goes into viewModel.interestLiveData, whose emission
     * sets bit 0x4 and rebinds introInput with the same text.
     */
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.interestLiveData.getValue()
            //         is viewModel.interestLiveData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(introInput);
            // viewModel.interestLiveData
            MutableLiveData<String> viewModelInterestLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.interestLiveData != null
            boolean viewModelInterestLiveDataJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInterestLiveData = viewModel.interestLiveData;

                viewModelInterestLiveDataJavaLangObjectNull = (viewModelInterestLiveData) != (null);
                if (viewModelInterestLiveDataJavaLangObjectNull) {

                    viewModelInterestLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Text watcher of nameInput: sets the nickname on the UserEntity currently held by
     * editedUserLiveData, changing that object in place without a LiveData emission.
     */
    private InverseBindingListener addressInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editedUserLiveData.getValue().getNickname()
            //         is viewModel.editedUserLiveData.getValue().setNickname(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel.editedUserLiveData
            LiveData<UserEntity> viewModelEditedUserLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editedUserLiveData != null
            boolean viewModelEditedUserLiveDataJavaLangObjectNull = false;
            // viewModel.editedUserLiveData.getValue()
            UserEntity viewModelEditedUserLiveDataGetValue = null;
            // viewModel.editedUserLiveData.getValue() != null
            boolean viewModelEditedUserLiveDataGetValueJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            // Model, LiveData and its current value must all be present before the nickname can be
            // set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.editedUserLiveData
                viewModelEditedUserLiveData = viewModel.editedUserLiveData;

                viewModelEditedUserLiveDataJavaLangObjectNull = (viewModelEditedUserLiveData) != (null);
                if (viewModelEditedUserLiveDataJavaLangObjectNull) {

                    // viewModel.editedUserLiveData.getValue()
                    viewModelEditedUserLiveDataGetValue = viewModelEditedUserLiveData.getValue();

                    viewModelEditedUserLiveDataGetValueJavaLangObjectNull = (viewModelEditedUserLiveDataGetValue) != (null);
                    if (viewModelEditedUserLiveDataGetValueJavaLangObjectNull) {

                        // Any code that later calls getValue() on editedUserLiveData gets this
                        // same object and so sees the new nickname.
                        viewModelEditedUserLiveDataGetValue.setNickname(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Text watcher of tagButton: copies its text into companyName of the current ProfileViewData,
     * with the same null guards and no emission.
     */
    private InverseBindingListener heightInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewDataLiveData.getValue().companyName
            //         is viewModel.viewDataLiveData.getValue().companyName = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tagButton);
            // viewModel.viewDataLiveData
            LiveData<EditProfileViewModel.ProfileViewData> viewModelViewDataLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewDataLiveData != null
            boolean viewModelViewDataLiveDataJavaLangObjectNull = false;
            // viewModel.viewDataLiveData.getValue()
            EditProfileViewModel.ProfileViewData viewModelViewDataLiveDataGetValue = null;
            // viewModel.viewDataLiveData.getValue() != null
            boolean viewModelViewDataLiveDataGetValueJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.viewDataLiveData
                viewModelViewDataLiveData = viewModel.viewDataLiveData;

                viewModelViewDataLiveDataJavaLangObjectNull = (viewModelViewDataLiveData) != (null);
                if (viewModelViewDataLiveDataJavaLangObjectNull) {

                    // viewModel.viewDataLiveData.getValue()
                    viewModelViewDataLiveDataGetValue = viewModelViewDataLiveData.getValue();

                    viewModelViewDataLiveDataGetValueJavaLangObjectNull = (viewModelViewDataLiveDataGetValue) != (null);
                    if (viewModelViewDataLiveDataGetValueJavaLangObjectNull) {

                        // tagButton keeps the typed text; the new companyName is only shown again
                        // when viewDataLiveData next emits.
                        viewModelViewDataLiveDataGetValue.companyName = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Text watcher of locationButton: copies its text into industryText of the current
     * ProfileViewData.
     */
    private InverseBindingListener weightInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewDataLiveData.getValue().industryText
            //         is viewModel.viewDataLiveData.getValue().industryText = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(locationButton);
            // viewModel.viewDataLiveData
            LiveData<EditProfileViewModel.ProfileViewData> viewModelViewDataLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewDataLiveData != null
            boolean viewModelViewDataLiveDataJavaLangObjectNull = false;
            // viewModel.viewDataLiveData.getValue()
            EditProfileViewModel.ProfileViewData viewModelViewDataLiveDataGetValue = null;
            // viewModel.viewDataLiveData.getValue() != null
            boolean viewModelViewDataLiveDataGetValueJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.viewDataLiveData
                viewModelViewDataLiveData = viewModel.viewDataLiveData;

                viewModelViewDataLiveDataJavaLangObjectNull = (viewModelViewDataLiveData) != (null);
                if (viewModelViewDataLiveDataJavaLangObjectNull) {

                    // viewModel.viewDataLiveData.getValue()
                    viewModelViewDataLiveDataGetValue = viewModelViewDataLiveData.getValue();

                    viewModelViewDataLiveDataGetValueJavaLangObjectNull = (viewModelViewDataLiveDataGetValue) != (null);
                    if (viewModelViewDataLiveDataGetValueJavaLangObjectNull) {

                        viewModelViewDataLiveDataGetValue.industryText = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Text watcher of genderButton: copies its text into schoolText of the current
     * ProfileViewData.
     */
    private InverseBindingListener signatureInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.viewDataLiveData.getValue().schoolText
            //         is viewModel.viewDataLiveData.getValue().schoolText = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(genderButton);
            // viewModel.viewDataLiveData
            LiveData<EditProfileViewModel.ProfileViewData> viewModelViewDataLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewDataLiveData != null
            boolean viewModelViewDataLiveDataJavaLangObjectNull = false;
            // viewModel.viewDataLiveData.getValue()
            EditProfileViewModel.ProfileViewData viewModelViewDataLiveDataGetValue = null;
            // viewModel.viewDataLiveData.getValue() != null
            boolean viewModelViewDataLiveDataGetValueJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.viewDataLiveData
                viewModelViewDataLiveData = viewModel.viewDataLiveData;

                viewModelViewDataLiveDataJavaLangObjectNull = (viewModelViewDataLiveData) != (null);
                if (viewModelViewDataLiveDataJavaLangObjectNull) {

                    // viewModel.viewDataLiveData.getValue()
                    viewModelViewDataLiveDataGetValue = viewModelViewDataLiveData.getValue();

                    viewModelViewDataLiveDataGetValueJavaLangObjectNull = (viewModelViewDataLiveDataGetValue) != (null);
                    if (viewModelViewDataLiveDataGetValueJavaLangObjectNull) {

                        viewModelViewDataLiveDataGetValue.schoolText = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Text watcher of emailInput: the text goes into viewModel.aboutMeLiveData, whose emission
     * sets bit 0x2 and rebinds emailInput.
     */
    private InverseBindingListener hometownInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aboutMeLiveData.getValue()
            //         is viewModel.aboutMeLiveData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel.aboutMeLiveData
            MutableLiveData<String> viewModelAboutMeLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.aboutMeLiveData != null
            boolean viewModelAboutMeLiveDataJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = EditProfileBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAboutMeLiveData = viewModel.aboutMeLiveData;

                viewModelAboutMeLiveDataJavaLangObjectNull = (viewModelAboutMeLiveData) != (null);
                if (viewModelAboutMeLiveDataJavaLangObjectNull) {

                    viewModelAboutMeLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per reason to rebind: 0x1 to 0x1000 stand for observer slots 0 to 12, 0x2000 for a
     * new viewModel and 0x4000 for invalidateAll. It starts as -1 so a pass is pending even before
     * the constructor calls invalidateAll, and after construction every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The id given to each ClickListener, not the field name, picks the action: onAvatarClick
     * carries 6, which _internalCallbackOnClick routes to onCompanyClick, and it is attached to
     * tagButton.
     */
    @Nullable
    private final View.OnClickListener onAvatarClick;
    @Nullable
    private final View.OnClickListener onNameClick;
    @Nullable
    private final View.OnClickListener onBirthdayClick;
    @Nullable
    private final View.OnClickListener onGenderClick;
    @Nullable
    private final View.OnClickListener onAddressClick;
    @Nullable
    private final View.OnClickListener onProfessionClick;
    @Nullable
    private final View.OnClickListener onSchoolClick;
    @Nullable
    private final View.OnClickListener onCoverClick;
    @Nullable
    private final View.OnClickListener onHometownClick;
    @Nullable
    private final View.OnClickListener onPhotoClick;
    @Nullable
    private final View.OnClickListener onOrganizationClick;
    @Nullable
    private final View.OnClickListener onSaveClick;

    /**
     * 45 slots cover indices 0 to 44; an entry added to viewIdMap above 44 would need this raised.
     */
    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, includedLayouts, viewIdMap));
    }
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observer slots, one per LiveData registered in executeBindings and
        // matched by the 13 cases of onFieldChange.
        super(bindingComponent, root, 13
            , (RecyclerView) bindings[37]
            , (CicrleAlphaNeoImageView) bindings[2]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[42]
            , (QMUIAlphaTextView) bindings[6]
            , (TextView) bindings[24]
            , (QMUIAlphaTextView) bindings[5]
            , (TextView) bindings[23]
            , (EditText) bindings[17]
            , (QMUIAlphaTextView) bindings[12]
            , (TextView) bindings[32]
            , (QMUIAlphaTextView) bindings[14]
            , (TextView) bindings[34]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (QMUIAlphaTextView) bindings[11]
            , (TextView) bindings[31]
            , (QMUIAlphaTextView) bindings[10]
            , (TextView) bindings[29]
            , (EditText) bindings[16]
            , (EditText) bindings[3]
            , (TextView) bindings[21]
            , (QMUIAlphaTextView) bindings[8]
            , (QMUIAlphaTextView) bindings[27]
            , (QMUIAlphaTextView) bindings[7]
            , (TextView) bindings[26]
            , (QMUIAlphaTextView) bindings[9]
            , (TextView) bindings[28]
            , (EditText) bindings[15]
            , (TextView) bindings[36]
            , (QMUIAlphaTextView) bindings[13]
            , (TextView) bindings[33]
            , (ConstraintLayout) bindings[30]
            , (RecyclerView) bindings[39]
            , (LinearLayout) bindings[38]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[43]
            , (TextView) bindings[19]
            , (CompleteDegreeSmallProgressBar) bindings[44]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[18]
            , (LinearLayout) bindings[35]
            , (QMUITopBarLayout) bindings[40]
            , (ConstraintLayout) bindings[25]
            );
        // These eighteen views were located by their layout tags; clearing the tags after mapping
        // leaves the tags free for other use.
        this.avatarImage.setTag(null);
        this.saveButton.setTag(null);
        this.ageButton.setTag(null);
        this.signatureInput.setTag(null);
        this.cityButton.setTag(null);
        this.schoolButton.setTag(null);
        this.heightText.setTag(null);
        this.incomeButton.setTag(null);
        this.hobbyButton.setTag(null);
        this.introInput.setTag(null);
        this.nameInput.setTag(null);
        this.tagButton.setTag(null);
        this.locationButton.setTag(null);
        this.genderButton.setTag(null);
        this.emailInput.setTag(null);
        this.phoneButton.setTag(null);
        this.bottomPanel.setTag(null);
        this.progressPanel.setTag(null);
        setRootTag(root);
        // listeners
        onAvatarClick = new ClickListener(this, 6);
        // onNameClick carries 9 and runs onStatureClick, onBirthdayClick 7 runs onSchoolClick,
        // onGenderClick 11 runs onSmokeClick, onAddressClick 10 runs onDrinkClick,
        // onProfessionClick 4 runs onHometownClick with 0, and onSchoolClick 5 runs
        // onIndustryClick.
        onNameClick = new ClickListener(this, 9);
        onBirthdayClick = new ClickListener(this, 7);
        onGenderClick = new ClickListener(this, 11);
        onAddressClick = new ClickListener(this, 10);
        onProfessionClick = new ClickListener(this, 4);
        onSchoolClick = new ClickListener(this, 5);
        // onCoverClick 2 runs onAvatarClick, onHometownClick 3 runs onBirthdayClick, onPhotoClick
        // 12 runs onExerciseClick, onOrganizationClick 8 runs onHometownClick with 1, and
        // onSaveClick 1 runs hideKeyboard.
        onCoverClick = new ClickListener(this, 2);
        onHometownClick = new ClickListener(this, 3);
        onPhotoClick = new ClickListener(this, 12);
        onOrganizationClick = new ClickListener(this, 8);
        onSaveClick = new ClickListener(this, 1);
        // Called last so that all twelve listener fields are assigned before the first pass
        // attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds: every mask in executeBindings contains 0x4000, so
                // this single bit reruns every read, every setter and the listener setup, which
                // only this bit triggers.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the fifteen bits counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is known; any other id returns false without touching the model.
        if (46 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Every per-source mask in executeBindings includes 0x2000, so a new model makes
                // all 13 LiveData be re-read and re-registered, while the listener setup, guarded
                // by 0x4000 alone, is skipped.
                mDirtyFlags |= 0x2000L;
        }
        // Tells property-change observers of this binding that variable 46 changed; the rebind
        // itself is requested on the next line.
        notifyPropertyChanged(46);
        // Schedules the pass that consumes 0x2000; several setViewModel calls before that pass
        // runs are handled by a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 demandLiveData, 1
        // aboutMeLiveData, 2 interestLiveData, 3 avatarUriLiveData, 4 to 9 the hometown, drink,
        // height, phone, birthday and gender texts, 10 viewDataLiveData, 11 editedUserLiveData, 12
        // the exercise text. The handler names do not follow these sources; each handler sets bit
        // 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onNameDataChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onEditNameDataChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onTitleDataChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onAvatarDataChanged((MutableLiveData<Uri>) object, fieldId);
            case 4 :
                return onDescriptionDataChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onStatusDataChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onSubtitleDataChanged((LiveData<String>) object, fieldId);
            case 7 :
                return onLabelDataChanged((LiveData<String>) object, fieldId);
            case 8 :
                return onEditValueDataChanged((LiveData<String>) object, fieldId);
            case 9 :
                return onBadgeDataChanged((LiveData<String>) object, fieldId);
            case 10 :
                return onDetailDataChanged((LiveData<EditProfileViewModel.ProfileViewData>) object, fieldId);
            case 11 :
                return onProfileDataChanged((MutableLiveData<UserEntity>) object, fieldId);
            case 12 :
                return onCountDataChanged((LiveData<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Slot 0, demandLiveData: fieldId 0 is what a LiveData change reports, and setting 0x1 and
     * returning true makes the base class schedule a rebind that refreshes signatureInput. Any
     * other fieldId returns false.
     */
    private boolean onNameDataChanged(MutableLiveData<String> viewModelNameData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, interestLiveData: bit 0x4 refreshes introInput through mask 0x6004.
     */
    private boolean onTitleDataChanged(MutableLiveData<String> viewModelTitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, avatarUriLiveData: bit 0x8 reruns bindAvatarUri on avatarImage.
     */
    private boolean onAvatarDataChanged(MutableLiveData<Uri> viewModelAvatarData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, the height text: bit 0x40 refreshes incomeButton.
     */
    private boolean onSubtitleDataChanged(LiveData<String> viewModelSubtitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the hometown text: bit 0x10 refreshes saveButton.
     */
    private boolean onDescriptionDataChanged(LiveData<String> viewModelDescriptionData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, the phone text: bit 0x80 refreshes phoneButton.
     */
    private boolean onLabelDataChanged(LiveData<String> viewModelLabelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, the exercise text: bit 0x1000, which together with 0x2000 and 0x4000 makes mask
     * 0x7000 for schoolButton.
     */
    private boolean onCountDataChanged(LiveData<String> viewModelCountData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, viewDataLiveData: bit 0x400 re-reads all four ProfileViewData fields and resets
     * hobbyButton, tagButton, locationButton and genderButton together.
     */
    private boolean onDetailDataChanged(LiveData<EditProfileViewModel.ProfileViewData> viewModelDetailData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, the drink text: bit 0x20 refreshes cityButton.
     */
    private boolean onStatusDataChanged(LiveData<String> viewModelStatusData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, the gender text: bit 0x200 refreshes heightText.
     */
    private boolean onBadgeDataChanged(LiveData<String> viewModelBadgeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, editedUserLiveData: bit 0x800 re-reads signature and nickname, updating avatarImage
     * and nameInput.
     */
    private boolean onProfileDataChanged(MutableLiveData<UserEntity> viewModelProfileData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, aboutMeLiveData: bit 0x2 refreshes emailInput.
     */
    private boolean onEditNameDataChanged(MutableLiveData<String> viewModelEditNameData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, the birthday text: bit 0x100 refreshes ageButton.
     */
    private boolean onEditValueDataChanged(LiveData<String> viewModelEditValueData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setViewModel replaces the
        // field meanwhile.
        EditProfileViewModel viewModel = this.viewModel;
        String viewModelDemandLiveDataGetValue = null;
        String viewModelAboutMeLiveDataGetValue = null;
        String viewModelInterestLiveDataGetValue = null;
        Uri viewModelAvatarUriLiveDataGetValue = null;
        String viewModelHometownTextGetValue = null;
        String viewModelDrinkTextGetValue = null;
        String viewModelHeightTextGetValue = null;
        String viewModelPhoneTextGetValue = null;
        String viewModelBirthdayTextGetValue = null;
        String viewModelGenderTextGetValue = null;
        String viewModelDetailDataHometownText = null;
        String viewModelDetailDataCompanyName = null;
        String viewModelDetailDataIndustryText = null;
        String viewModelDetailDataSchoolText = null;
        String viewModelProfileDataSignature = null;
        String viewModelProfileDataNickname = null;
        String viewModelExerciseTextGetValue = null;

        // 0x7fff covers all 15 bits, and every later mask is a subset of it, so with no bit set
        // the pass reads and writes nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Mask 0x6001 is slot bit 0x1 plus the model and invalidate bits. For example, a
            // demandLiveData emission leaves flags at 0x1; 0x1 & 0x6001 is nonzero while every
            // other mask gives zero, so only this read and the signatureInput setText run.
            if ((dirtyFlags & 0x6001L) != 0) {
                        // read viewModel.demandLiveData
                        MutableLiveData<String> viewModelDemandLiveData = null;
                        if (viewModel != null) {
                            viewModelDemandLiveData = viewModel.demandLiveData;
                        }
                        // Registering null when the model is null drops the observer on any
                        // earlier model's LiveData; the value stays null, so the setText below
                        // empties signatureInput.
                        updateLiveDataRegistration(0, viewModelDemandLiveData);
                        if (viewModelDemandLiveData != null) {
                            viewModelDemandLiveDataGetValue = viewModelDemandLiveData.getValue();
                        }
            }
            // Mask 0x6002 covers slot 1, aboutMeLiveData, whose value ends up in emailInput.
            if ((dirtyFlags & 0x6002L) != 0) {
                        // read viewModel.aboutMeLiveData
                        MutableLiveData<String> viewModelAboutMeLiveData = null;
                        if (viewModel != null) {
                            viewModelAboutMeLiveData = viewModel.aboutMeLiveData;
                        }
                        updateLiveDataRegistration(1, viewModelAboutMeLiveData);
                        if (viewModelAboutMeLiveData != null) {
                            viewModelAboutMeLiveDataGetValue = viewModelAboutMeLiveData.getValue();
                        }
            }
            // Mask 0x6004 covers slot 2, interestLiveData, shown in introInput.
            if ((dirtyFlags & 0x6004L) != 0) {
                        // read viewModel.interestLiveData
                        MutableLiveData<String> viewModelInterestLiveData = null;
                        if (viewModel != null) {
                            viewModelInterestLiveData = viewModel.interestLiveData;
                        }
                        updateLiveDataRegistration(2, viewModelInterestLiveData);
                        if (viewModelInterestLiveData != null) {
                            viewModelInterestLiveDataGetValue = viewModelInterestLiveData.getValue();
                        }
            }
            // Mask 0x6008 covers slot 3, the avatar Uri handed to bindAvatarUri.
            if ((dirtyFlags & 0x6008L) != 0) {
                        // read viewModel.avatarUriLiveData
                        MutableLiveData<Uri> viewModelAvatarUriLiveData = null;
                        if (viewModel != null) {
                            viewModelAvatarUriLiveData = viewModel.avatarUriLiveData;
                        }
                        updateLiveDataRegistration(3, viewModelAvatarUriLiveData);
                        if (viewModelAvatarUriLiveData != null) {
                            viewModelAvatarUriLiveDataGetValue = viewModelAvatarUriLiveData.getValue();
                        }
            }
            // getHometownText() is called again on every pass that needs it; if it returns a
            // different object, the registration moves the slot 4 observer to that object.
            if ((dirtyFlags & 0x6010L) != 0) {
                        // read viewModel.getHometownText()
                        LiveData<String> viewModelHometownText = null;
                        if (viewModel != null) {
                            viewModelHometownText = viewModel.getHometownText();
                        }
                        updateLiveDataRegistration(4, viewModelHometownText);
                        if (viewModelHometownText != null) {
                            viewModelHometownTextGetValue = viewModelHometownText.getValue();
                        }
            }
            // Mask 0x6020 covers slot 5, the drink text for cityButton.
            if ((dirtyFlags & 0x6020L) != 0) {
                        // read viewModel.getDrinkText()
                        LiveData<String> viewModelDrinkText = null;
                        if (viewModel != null) {
                            viewModelDrinkText = viewModel.getDrinkText();
                        }
                        updateLiveDataRegistration(5, viewModelDrinkText);
                        if (viewModelDrinkText != null) {
                            viewModelDrinkTextGetValue = viewModelDrinkText.getValue();
                        }
            }
            // Mask 0x6040 covers slot 6, the height text for incomeButton.
            if ((dirtyFlags & 0x6040L) != 0) {
                        // read viewModel.getHeightText()
                        LiveData<String> viewModelHeightText = null;
                        if (viewModel != null) {
                            viewModelHeightText = viewModel.getHeightText();
                        }
                        updateLiveDataRegistration(6, viewModelHeightText);
                        if (viewModelHeightText != null) {
                            viewModelHeightTextGetValue = viewModelHeightText.getValue();
                        }
            }
            // Mask 0x6080 covers slot 7, the phone text for phoneButton.
            if ((dirtyFlags & 0x6080L) != 0) {
                        // read viewModel.getPhoneText()
                        LiveData<String> viewModelPhoneText = null;
                        if (viewModel != null) {
                            viewModelPhoneText = viewModel.getPhoneText();
                        }
                        updateLiveDataRegistration(7, viewModelPhoneText);
                        if (viewModelPhoneText != null) {
                            viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                        }
            }
            // Mask 0x6100 covers slot 8, the birthday text for ageButton.
            if ((dirtyFlags & 0x6100L) != 0) {
                        // read viewModel.getBirthdayText()
                        LiveData<String> viewModelBirthdayText = null;
                        if (viewModel != null) {
                            viewModelBirthdayText = viewModel.getBirthdayText();
                        }
                        updateLiveDataRegistration(8, viewModelBirthdayText);
                        if (viewModelBirthdayText != null) {
                            viewModelBirthdayTextGetValue = viewModelBirthdayText.getValue();
                        }
            }
            // Mask 0x6200 covers slot 9, the gender text for heightText.
            if ((dirtyFlags & 0x6200L) != 0) {
                        // read viewModel.getGenderText()
                        LiveData<String> viewModelGenderText = null;
                        if (viewModel != null) {
                            viewModelGenderText = viewModel.getGenderText();
                        }
                        updateLiveDataRegistration(9, viewModelGenderText);
                        if (viewModelGenderText != null) {
                            viewModelGenderTextGetValue = viewModelGenderText.getValue();
                        }
            }
            // One slot feeds four fields; a null LiveData or null value leaves all four null, and
            // the setText calls further down then empty the four views.
            if ((dirtyFlags & 0x6400L) != 0) {
                        // read viewModel.viewDataLiveData
                        LiveData<EditProfileViewModel.ProfileViewData> viewModelViewDataLiveData = null;
                        if (viewModel != null) {
                            viewModelViewDataLiveData = viewModel.viewDataLiveData;
                        }
                        updateLiveDataRegistration(10, viewModelViewDataLiveData);
                        EditProfileViewModel.ProfileViewData viewModelDetailData = null;
                        if (viewModelViewDataLiveData != null) {
                            viewModelDetailData = viewModelViewDataLiveData.getValue();
                        }
                        if (viewModelDetailData != null) {
                            viewModelDetailDataCompanyName = viewModelDetailData.companyName;
                            viewModelDetailDataIndustryText = viewModelDetailData.industryText;
                            viewModelDetailDataHometownText = viewModelDetailData.hometownText;
                            viewModelDetailDataSchoolText = viewModelDetailData.schoolText;
                        }
            }
            // Signature and nickname come from the same UserEntity; when it is null both stay
            // null.
            if ((dirtyFlags & 0x6800L) != 0) {
                        // read viewModel.editedUserLiveData
                        LiveData<UserEntity> viewModelEditedUserLiveData = null;
                        if (viewModel != null) {
                            viewModelEditedUserLiveData = viewModel.editedUserLiveData;
                        }
                        updateLiveDataRegistration(11, viewModelEditedUserLiveData);
                        UserEntity viewModelProfileData = null;
                        if (viewModelEditedUserLiveData != null) {
                            viewModelProfileData = viewModelEditedUserLiveData.getValue();
                        }
                        if (viewModelProfileData != null) {
                            viewModelProfileDataSignature = viewModelProfileData.getSignature();
                            viewModelProfileDataNickname = viewModelProfileData.getNickname();
                        }
            }
            // Mask 0x7000 covers slot 12; the exercise text goes to schoolButton.
            if ((dirtyFlags & 0x7000L) != 0) {
                        // read viewModel.getExerciseText()
                        LiveData<String> viewModelExerciseText = null;
                        if (viewModel != null) {
                            viewModelExerciseText = viewModel.getExerciseText();
                        }
                        updateLiveDataRegistration(12, viewModelExerciseText);
                        if (viewModelExerciseText != null) {
                            viewModelExerciseTextGetValue = viewModelExerciseText.getValue();
                        }
            }
        }
        // Listeners depend on no model value, because each reads the viewModel field only when
        // fired, so they are attached only on a full invalidate. This block runs before the
        // setText calls below, so on the first pass the watchers are already in place when the
        // texts are set.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.avatarImage.setOnClickListener(this.onCoverClick);
            this.saveButton.setOnClickListener(this.onProfessionClick);
            this.ageButton.setOnClickListener(this.onHometownClick);
            // No before, on or after callbacks are passed; only the inverse listener is given, and
            // the adapter calls it whenever the text changes.
            TextViewBindingAdapter.setTextWatcher(this.signatureInput, null, null, null, nameInverseListener);
            this.cityButton.setOnClickListener(this.onAddressClick);
            this.schoolButton.setOnClickListener(this.onPhotoClick);
            this.incomeButton.setOnClickListener(this.onNameClick);
            this.hobbyButton.setOnClickListener(this.onOrganizationClick);
            // hobbyButton gets both a click listener and a text watcher, so any change to its
            // text, including the binding's own setText, is written back into hometownText.
            TextViewBindingAdapter.setTextWatcher(this.hobbyButton, null, null, null, ageInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.introInput, null, null, null, titleInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, addressInverseListener);
            this.tagButton.setOnClickListener(this.onAvatarClick);
            TextViewBindingAdapter.setTextWatcher(this.tagButton, null, null, null, heightInverseListener);
            this.locationButton.setOnClickListener(this.onSchoolClick);
            TextViewBindingAdapter.setTextWatcher(this.locationButton, null, null, null, weightInverseListener);
            this.genderButton.setOnClickListener(this.onBirthdayClick);
            TextViewBindingAdapter.setTextWatcher(this.genderButton, null, null, null, signatureInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, hometownInverseListener);
            this.phoneButton.setOnClickListener(this.onGenderClick);
            this.bottomPanel.setOnClickListener(this.onSaveClick);
        }
        // On a pass where both 0x8 and 0x800 are set, such as the first one, bindAvatarUri runs
        // here first and bindAvatarUrl runs after it on the same image.
        if ((dirtyFlags & 0x6008L) != 0) {

                EditProfileViewModel.bindAvatarUri(this.avatarImage, viewModelAvatarUriLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                // The value passed is the edited user's signature, taken from editedUserLiveData.
                EditProfileViewModel.bindAvatarUrl(this.avatarImage, viewModelProfileDataSignature);
                // nameInput shows the nickname; addressInverseListener writes edits back to the
                // same UserEntity.
                TextViewBindingAdapter.setText(this.nameInput, viewModelProfileDataNickname);
        }
        // saveButton shows the hometown text, and its click, id 4, calls onHometownClick with 0.
        if ((dirtyFlags & 0x6010L) != 0) {

                TextViewBindingAdapter.setText(this.saveButton, viewModelHometownTextGetValue);
        }
        // ageButton shows the birthday text; its click, id 3, calls onBirthdayClick.
        if ((dirtyFlags & 0x6100L) != 0) {

                TextViewBindingAdapter.setText(this.ageButton, viewModelBirthdayTextGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                TextViewBindingAdapter.setText(this.signatureInput, viewModelDemandLiveDataGetValue);
        }
        // cityButton shows the drink text; its click, id 10, calls onDrinkClick.
        if ((dirtyFlags & 0x6020L) != 0) {

                TextViewBindingAdapter.setText(this.cityButton, viewModelDrinkTextGetValue);
        }
        // schoolButton shows the exercise text; its click, id 12, calls onExerciseClick.
        if ((dirtyFlags & 0x7000L) != 0) {

                TextViewBindingAdapter.setText(this.schoolButton, viewModelExerciseTextGetValue);
        }
        // heightText shows the gender text and has no click listener.
        if ((dirtyFlags & 0x6200L) != 0) {

                TextViewBindingAdapter.setText(this.heightText, viewModelGenderTextGetValue);
        }
        // incomeButton shows the height text; its click, id 9, calls onStatureClick.
        if ((dirtyFlags & 0x6040L) != 0) {

                TextViewBindingAdapter.setText(this.incomeButton, viewModelHeightTextGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                // Each of these four views also has a text watcher that writes back to the
                // ProfileViewData field it shows here, so what is read and what is written stay
                // paired.
                TextViewBindingAdapter.setText(this.hobbyButton, viewModelDetailDataHometownText);
                TextViewBindingAdapter.setText(this.tagButton, viewModelDetailDataCompanyName);
                TextViewBindingAdapter.setText(this.locationButton, viewModelDetailDataIndustryText);
                TextViewBindingAdapter.setText(this.genderButton, viewModelDetailDataSchoolText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                TextViewBindingAdapter.setText(this.introInput, viewModelInterestLiveDataGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                TextViewBindingAdapter.setText(this.emailInput, viewModelAboutMeLiveDataGetValue);
        }
        // phoneButton shows the phone text; its click, id 11, calls onSmokeClick.
        if ((dirtyFlags & 0x6080L) != 0) {

                TextViewBindingAdapter.setText(this.phoneButton, viewModelPhoneTextGetValue);
        }
    }

    // Dispatches the click listeners created in the constructor by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id passed to the ClickListener; every branch reads the viewModel field
        // at click time and does nothing when it is null.
        switch (sourceId) {
            case 1: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 1 comes from bottomPanel through onSaveClick and passes the clicked view
                    // to hideKeyboard.
                    viewModel.hideKeyboard(view);
                }
                break;
            }
            case 2: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 2 comes from avatarImage through onCoverClick.
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 3: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onBirthdayClick();
                }
                break;
            }
            case 4: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 4 comes from saveButton and passes 0, while id 8 from hobbyButton passes
                    // 1 to the same handler.
                    viewModel.onHometownClick(0);
                }
                break;
            }
            case 5: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 5 comes from locationButton.
                    viewModel.onIndustryClick();
                }
                break;
            }
            case 6: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 6 comes from tagButton.
                    viewModel.onCompanyClick();
                }
                break;
            }
            case 7: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 7 comes from genderButton.
                    viewModel.onSchoolClick();
                }
                break;
            }
            case 8: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onHometownClick(1);
                }
                break;
            }
            case 9: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStatureClick();
                }
                break;
            }
            case 10: {
                EditProfileViewModel viewModel = this.viewModel;
                // These handlers take a Context, so the branch also requires a non-null view.
                if (viewModel != null && view != null) {
                    view.getContext();
                    viewModel.onDrinkClick(view.getContext());
                }
                break;
            }
            case 11: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null && view != null) {
                    view.getContext();
                    viewModel.onSmokeClick(view.getContext());
                }
                break;
            }
            case 12: {
                EditProfileViewModel viewModel = this.viewModel;
                if (viewModel != null && view != null) {
                    view.getContext();
                    viewModel.onExerciseClick(view.getContext());
                }
                break;
            }
            // Ids outside 1 to 12 are ignored.
            default:
                break;
        }
    }

}
