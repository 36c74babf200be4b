/*
 * Binds a profile form's views to a ModifyInfoViewModel: four LiveData values (submit button
 * background, birthday, gender code, nickname) drive the views, and clicks and nickname edits are
 * sent back to the view model. Pending work is kept as bits in mDirtyFlags. setViewModel,
 * invalidateAll and LiveData change callbacks set bits and request a rebind. executeBindings later
 * clears the bits, re-reads only the affected LiveData and updates the matching views. Click and
 * text callbacks carry integer ids that the two internal callback methods switch on, and both do
 * nothing while no view model is set.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.basicmodule.uibase.ViewStateUtils;
import com.tencent.melonteam.ui.loginui.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.generated.callback.ClickCallback;
import com.tencent.melonteam.ui.loginui.generated.callback.TextChangeCallback;

/**
 * Implements both callback listener interfaces so each ClickCallback and TextChangeCallback built
 * in the constructor can call back into this binding with its own source id.
 */
public class FragmentModifyInfoBindingImpl extends FragmentModifyInfoBinding implements ClickCallback.Listener, TextChangeCallback.Listener {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expressions to slots 9 to 12 of the bindings
        // array, so mapBindings still places them for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.nick_prompt, 10);
        sViewsWithIds.put(R.id.sex_prompt, 11);
        sViewsWithIds.put(R.id.birth_prompt, 12);
    }
    /**
     * Bits of pending work: 0x1 submit drawable, 0x2 birthday, 0x4 gender, 0x8 nickname, 0x10 view
     * model replaced, 0x20 full invalidation. It starts with every bit set, but the constructor's
     * invalidateAll overwrites it with 0x20 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and fills a 13-slot array, one slot per view with an id or a
     * binding, which the private constructor then unpacks.
     */
    public FragmentModifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentModifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields the base class tracks, matching LiveData
        // slots 0 to 3 used by updateLiveDataRegistration and onFieldChange. Each cast fixes which
        // array slot backs each superclass view field.
        super(bindingComponent, root, 4
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.tencent.melonteam.ui.loginui.DateView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Once mapBindings has located the bound views, their binding tags are cleared.
        this.avatar.setTag(null);
        this.female.setTag(null);
        this.male.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.nickName.setTag(null);
        this.text.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 4);
        mCallback13 = new ClickCallback(this, 8);
        mCallback8 = new TextChangeCallback(this, 3);
        mCallback14 = new ClickCallback(this, 9);
        mCallback7 = new ClickCallback(this, 2);
        mCallback11 = new ClickCallback(this, 6);
        mCallback6 = new ClickCallback(this, 1);
        mCallback12 = new ClickCallback(this, 7);
        mCallback10 = new ClickCallback(this, 5);
        // Schedules the first full pass. Listeners are attached only in passes where bit 0x20 is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is inside every mask tested in
                // executeBindings, so each value is re-read and each listener re-attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any flag-setting call and the next executeBindings, which zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.loginui.ModifyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.loginui.ModifyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside all four per-value masks, so the next pass fetches every LiveData
            // from the new model and moves the registrations to it. Listeners are not re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // submit drawable, 1 birthday, 2 gender, 3 nickname. Returning true tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetClickBtnDrawable((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthDay((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 2 :
                return onChangeViewModelSex((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelNickName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetClickBtnDrawable(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> ViewModelGetClickBtnDrawable, int fieldId) {
        // LiveData changes arrive as BR._all, so any new value marks bit 0x1. Other field ids
        // change nothing and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, marking 0x2 so only the birthday branch runs on the next
     * pass.
     */
    private boolean onChangeViewModelBirthDay(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelBirthDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Calendar viewModelBirthDayGetValue = null;
        java.lang.String nickNameGetText = null;
        boolean viewModelSexEquals1 = false;
        android.graphics.drawable.Drawable getClickBtnDrawable = null;
        androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> viewModelGetClickBtnDrawable = null;
        androidx.lifecycle.LiveData<java.util.Calendar> viewModelBirthDay = null;
        int viewModelSexGetValueInt = 0;
        boolean viewModelSexEquals2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSex = null;
        androidx.lifecycle.LiveData<java.lang.String> nickName = null;
        java.lang.Integer viewModelSexGetValueInteger = null;
        com.tencent.melonteam.ui.loginui.ModifyInfoViewModel viewModel = mViewModel;

        // 0x3f covers all six bits. Each inner mask pairs one value bit with 0x10 and 0x20. For
        // example, a nickname change alone leaves 0x8, so only the 0x38 branch fetches, and later
        // only setText on nickName runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no model, these locals stay null, so the views receive null values and
                    // defaults.
                    if (viewModel != null) {
                        viewModelGetClickBtnDrawable = viewModel.getSubmitEnabled();
                    }
                    // Registering in slot 0, even with null, replaces any observer on a previous
                    // model's LiveData, so a replaced model stops marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelGetClickBtnDrawable);


                    if (viewModelGetClickBtnDrawable != null) {
                        getClickBtnDrawable = viewModelGetClickBtnDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelBirthDay = viewModel.getBirthday();
                    }
                    updateLiveDataRegistration(1, viewModelBirthDay);


                    if (viewModelBirthDay != null) {
                        viewModelBirthDayGetValue = viewModelBirthDay.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelSex = viewModel.getGender();
                    }
                    updateLiveDataRegistration(2, viewModelSex);


                    if (viewModelSex != null) {
                        viewModelSexGetValueInteger = viewModelSex.getValue();
                    }


                    // safeUnbox turns a missing gender into 0, so neither button is selected.
                    // Value 1 selects male, 2 selects female, and any other value selects neither.
                    viewModelSexGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexGetValueInteger);


                    viewModelSexEquals1 = (viewModelSexGetValueInt) == (1);
                    viewModelSexEquals2 = (viewModelSexGetValueInt) == (2);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        nickName = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(3, nickName);


                    if (nickName != null) {
                        nickNameGetText = nickName.getValue();
                    }
            }
        }
        // Listeners and the text watcher are attached only on full invalidation. Each callback
        // reads mViewModel when it fires, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatar.setOnClickListener(mCallback9);
            this.female.setOnClickListener(mCallback12);
            this.male.setOnClickListener(mCallback11);
            this.mboundView0.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback14);
            // Only the on-change hook is set. Every edit of the nickname field is forwarded as
            // callback 3 to _internalCallbackOnTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback8, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.text.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ViewStateUtils.setSelected(this.female, viewModelSexEquals2);
            ViewStateUtils.setSelected(this.male, viewModelSexEquals1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The submit button's background is the LiveData value as is, null when the model or
            // its value is missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, getClickBtnDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, nickNameGetText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setDate receives null when no birthday value is present or no model is bound.
            this.text.setDate(viewModelBirthDayGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so clicks before setViewModel, or after it is set to
        // null, are dropped.
        com.tencent.melonteam.ui.loginui.ModifyInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.hideKeyboard();
                    break;
                }
                case 2: {
                    viewModel.onBack();
                    break;
                }
                case 8: {
                    // For id 8 the clicked view is the birthday DateView, whose current date is
                    // handed to onBirthdayPicked.
                    com.tencent.melonteam.ui.loginui.DateView dateView = (com.tencent.melonteam.ui.loginui.DateView) callbackArg_0;
                    if (dateView != null) {
                        dateView.getDate();
                        viewModel.onBirthdayPicked(dateView.getDate());
                    }
                    break;
                }
                // Ids 4 and 9 both end in onAvatarClick.
                case 9: {
                    viewModel.onAvatarClick();
                    break;
                }
                case 5: {
                    viewModel.onCancelClick();
                    break;
                }
                case 6: {
                    viewModel.onSelectStepOne();
                    break;
                }
                case 4: {
                    viewModel.onAvatarClick();
                    break;
                }
                case 7: {
                    viewModel.onSelectStepTwo();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.tencent.melonteam.ui.loginui.ModifyInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Only the new text is forwarded. The start, before and count arguments are not used.
            viewModel.setNickname(callbackArg_0);
        }
    }
}
