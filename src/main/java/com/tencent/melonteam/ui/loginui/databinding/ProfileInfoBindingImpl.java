/*
 * Keeps a profile form in step with a ModifyInfoViewModel and sends the form's clicks and text
 * edits back to it. Six LiveData fields of the view model are observed under slots 0 to 5. Each
 * change sets one bit in mDirtyFlags, and executeBindings later reads and clears those bits and
 * updates only the views whose bits are set. Bit 6 marks a new view model and bit 7 a full rebind,
 * which is also the only pass that attaches the ten listeners. Every listener carries a fixed id
 * that onIndexClick or onIndexTextChanged switches on, so a listener's id and its switch case must
 * be changed together.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.ui.loginui.BR;
import com.tencent.lovelyvoice.R;

/**
 * Binds ModifyInfoViewModel to the profile form. Each of the ten listener objects reports back
 * into onIndexClick or onIndexTextChanged with its own id, so one switch per method routes every event.
 */
public class ProfileInfoBindingImpl extends FragmentModifyInfoBinding implements com.tencent.melonteam.ui.loginui.listener.IndexedClickListener.ClickCallback, com.tencent.melonteam.ui.loginui.listener.TextChangedListener.TextChangedCallback {

    /**
     * This layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slots, 11 to 30, in the
     * array that mapBindings fills. Slots 0 to 10 hold the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.nick_prompt, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.sex_prompt, 14);
        sViewsWithIds.put(R.id.birth_prompt, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.guideline3, 18);
        sViewsWithIds.put(R.id.guideline4, 19);
        sViewsWithIds.put(R.id.guideline5, 20);
        sViewsWithIds.put(R.id.guideline6, 21);
        sViewsWithIds.put(R.id.guideline7, 22);
        sViewsWithIds.put(R.id.guideline8, 23);
        sViewsWithIds.put(R.id.guideline9, 24);
        sViewsWithIds.put(R.id.guideline10, 25);
        sViewsWithIds.put(R.id.guideline11, 26);
        sViewsWithIds.put(R.id.guideline12, 27);
        sViewsWithIds.put(R.id.guideline14, 28);
        sViewsWithIds.put(R.id.guideline15, 29);
        sViewsWithIds.put(R.id.guideline16, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * avatarImage (slot 1) and backImage (slot 3) are not passed to the parent constructor, so
     * this class keeps its own references to them for attaching their click listeners.
     */
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.ImageView backImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener field is created once in the constructor with the id its callback reports. The
     * listeners are attached to views only in the pass where bit 0x80 is set in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and returns 31 view slots (0 to 30), which the private
     * constructor then casts and assigns.
     */
    public ProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching ids 0 to 5 in onFieldChange.
        // The views after it go to the parent constructor by position, so reordering them hands a
        // view to the wrong field; slots 12 and 14, for instance, are both TextViews, so a swap
        // would still compile.
        super(bindingComponent, root, 6
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.tencent.melonteam.ui.loginui.DateView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Once mapBindings has located these views, their binding tags are no longer needed, so
        // each is reset to null.
        this.avatarView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.nameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.sendCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[3];
        this.backImage.setTag(null);
        this.phoneInput.setTag(null);
        this.birthdayView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        this.mCallback6 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 6);
        // The ids given here must match the cases in onIndexClick (1 to 4, 6, 7, 8 and 10) and in
        // onIndexTextChanged (5 and 9). A click listener given a text id, or the reverse, would
        // match no case in its switch.
        this.mCallback2 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 2);
        this.mCallback9 = new com.tencent.melonteam.ui.loginui.listener.TextChangedListener(this, 9);
        this.mCallback5 = new com.tencent.melonteam.ui.loginui.listener.TextChangedListener(this, 5);
        this.mCallback1 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 1);
        this.mCallback8 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 8);
        this.mCallback4 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 4);
        this.mCallback10 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 10);
        this.mCallback7 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 7);
        this.mCallback3 = new com.tencent.melonteam.ui.loginui.listener.IndexedClickListener(this, 3);
        // Forces the first pass to bind everything, including the listener block that is guarded
        // by bit 0x80.
        invalidateAll();
    }

    /**
     * Requests a full rebind of every observed value and every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x80 alone is enough, because every mask
                // tested in executeBindings includes it, and the assignment also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own pending bits; there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false to tell the caller that the
     * variable does not belong to this layout. A value of the wrong type for viewModel fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.loginui.ModifyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model, even to null, marks bit 0x40, which every LiveData mask includes, so
     * the next pass re-reads and re-registers all six LiveData fields. Listeners are not
     * re-attached, because bit 0x80 stays clear.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.loginui.ModifyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    /**
     * The base class calls this when the observed LiveData in slot localFieldId changes. The slot
     * numbers are the first arguments of updateLiveDataRegistration in executeBindings, and an
     * unknown slot returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInviteHintChanged((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onAvatarChanged((androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onNickChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onBirthChanged((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
            case 4 :
                return onGenderChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onNicknameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets one dirty bit (0x1 here, up to 0x20) only when fieldId is
     * BR.liveData, and returns true so that a rebind is scheduled. Any other field id leaves the
     * flags unchanged and returns false.
     */
    private boolean onInviteHintChanged(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelInviteHint, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.lifecycle.MediatorLiveData<android.graphics.drawable.Drawable> ViewModelAvatar, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is slot 2, bit 0x4. It is registered in executeBindings with
     * viewModel.getInviteCodeLive(), and its bit drives the text of nameInput.
     */
    private boolean onNickChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelInviteCodeLive, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBirthChanged(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelBirthday, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onGenderChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGender, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is slot 5, bit 0x20. It is registered with viewModel.getNickname(), and its bit drives
     * the text of phoneInput.
     */
    private boolean onNicknameChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR.liveData) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view-model values into the views on each rebind pass. For each dirty slot it fetches
     * the LiveData, points the slot's observer at it and reads its current value, and afterwards
     * it writes only the views whose masks matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock. A change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass, instead of being
        // erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null view model or a null LiveData still
        // writes null or unselected into its views rather than skipping them.
        java.lang.CharSequence viewModelInviteHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelInviteHint = null;
        android.graphics.drawable.Drawable viewModelButtonBackgroundGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelButtonBackground = null;
        java.lang.String viewModelInviteCodeLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInviteCodeLive = null;
        java.lang.Integer viewModelGenderGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        androidx.lifecycle.LiveData<java.util.Calendar> viewModelBirthday = null;
        boolean viewModelGenderViewModelGenderInt1 = false;
        // The field is read once so that every block in this pass sees the same view model.
        com.tencent.melonteam.ui.loginui.ModifyInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGender = null;
        boolean viewModelGenderViewModelGenderInt2 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        java.util.Calendar viewModelBirthdayGetValue = null;

        // Mask 0xff covers all eight bits. When none is set, no value is fetched, though the
        // blocks below still test their own masks.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xc1 is bit 0 plus the view-model bit and the full-rebind bit, so inviteHint is
            // re-read when it changed itself, when the view model was replaced or on a full
            // rebind. For example, with dirtyFlags equal to 0x4, 0xc1 & 0x4 is 0 and this block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inviteHint
                    viewModelInviteHint = viewModel.getInviteHint();
                }
                // This call runs even when the LiveData is null, which detaches slot 0's previous
                // observer once the view model or its LiveData is gone.
                updateLiveDataRegistration(0, viewModelInviteHint);

                if (viewModelInviteHint != null) {
                    // read viewModel.inviteHint.getValue()
                    viewModelInviteHintGetValue = viewModelInviteHint.getValue();
                }
            }
            // Slot 1 feeds the background of confirmButton. Slots 2 to 5 below follow the same
            // fetch, register and read steps, under masks 0xc4, 0xc8, 0xd0 and 0xe0.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonBackground
                    viewModelButtonBackground = viewModel.getButtonBackground();
                }
                updateLiveDataRegistration(1, viewModelButtonBackground);

                if (viewModelButtonBackground != null) {
                    // read viewModel.buttonBackground.getValue()
                    viewModelButtonBackgroundGetValue = viewModelButtonBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inviteCodeLive
                    viewModelInviteCodeLive = viewModel.getInviteCodeLive();
                }
                updateLiveDataRegistration(2, viewModelInviteCodeLive);

                if (viewModelInviteCodeLive != null) {
                    // read viewModel.inviteCodeLive.getValue()
                    viewModelInviteCodeLiveGetValue = viewModelInviteCodeLive.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                updateLiveDataRegistration(3, viewModelBirthday);

                if (viewModelBirthday != null) {
                    // read viewModel.birthday.getValue()
                    viewModelBirthdayGetValue = viewModelBirthday.getValue();
                }
            }
            // Gender is turned into two booleans here. safeUnbox maps a null Integer to 0, so an
            // unset gender makes both false; 1 sets only the first, 2 sets only the second, and
            // any other number sets neither.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                updateLiveDataRegistration(4, viewModelGender);

                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGetValue = viewModelGender.getValue();
                }

                // read viewModel.gender.getValue() == 1
                viewModelGenderViewModelGenderInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderGetValue)) == (1);
                // read viewModel.gender.getValue() == 2
                viewModelGenderViewModelGenderInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderGetValue)) == (2);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateLiveDataRegistration(5, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
            }
        }

        // Each view write reuses its block's mask, so a view is written only in a pass that
        // fetched a value for it.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewModelInviteHintGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, viewModelButtonBackgroundGetValue);
        }
        // Bit 0x80 is set only by invalidateAll, so the listeners are attached once per full
        // rebind and stay in place across view-model swaps. Each click or edit reads mViewModel at
        // the moment of the event.
        if ((dirtyFlags & 0x80L) != 0) {
            this.avatarView.setOnClickListener(this.mCallback3);
            this.confirmButton.setOnClickListener(this.mCallback10);
            this.cancelButton.setOnClickListener(this.mCallback7);
            // Only the on-text-changed hook is installed. With null for the other hooks and for
            // the inverse listener, edits reach the view model only through mCallback9, not
            // through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback9, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.sendCodeButton.setOnClickListener(this.mCallback6);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.avatarImage.setOnClickListener(this.mCallback2);
            this.backImage.setOnClickListener(this.mCallback4);
            // Edits in phoneInput reach onIndexTextChanged with id 5, and edits in nameInput with
            // id 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.mCallback5, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.birthdayView.setOnClickListener(this.mCallback8);
        }
        // For example, gender 2 selects cancelButton and deselects sendCodeButton, gender 1 does
        // the reverse, and null or 0 deselects both.
        if ((dirtyFlags & 0xd0L) != 0) {
            com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindSelected(this.cancelButton, viewModelGenderViewModelGenderInt2);
            com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindSelected(this.sendCodeButton, viewModelGenderViewModelGenderInt1);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so a
        // value echoed back from the view model does not re-fire the watcher attached above.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelInviteCodeLiveGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelNicknameGetValue);
        }
        // A null Calendar reaches setDate unchanged when the LiveData is absent or holds no value.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.birthdayView.setDate(viewModelBirthdayGetValue);
        }
    }
    /**
     * Receives events from the two text watchers. callbackArg_0 is the new text, and the three
     * ints (start, before, count) are ignored. Id 5 (phoneInput) goes to setNickName and id 9
     * (nameInput) goes to setInviteCode. Any other id does nothing, and the edit is dropped when
     * there is no view model.
     */
    @Override
    public final void onIndexTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.tencent.melonteam.ui.loginui.ModifyInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNullInt = false;

        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    viewModel.setNickName(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    viewModel.setInviteCode(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Receives events from the eight click listeners, and callbackArg_0 is the clicked view. Each
     * case calls one view-model method and does nothing if mViewModel is null at the time of the
     * click. The field is read once into a local, so a concurrent setViewModel cannot change it
     * between the check and the call.
     */
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tencent.melonteam.ui.loginui.ModifyInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNullInt = false;

        switch(sourceId) {
            // Id 10 comes from confirmButton, 6 from sendCodeButton and 7 from cancelButton.
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // viewModel.selectOtherGender()
                    viewModel.selectOtherGender();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // viewModel.selectMale()
                    viewModel.selectMale();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // viewModel.selectFemale()
                    viewModel.selectFemale();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // Id 8 is given only to birthdayView, which is a DateView, so the cast holds.
                    // The date passed on is the one the view shows at the time of the click.
                    com.tencent.melonteam.ui.loginui.DateView viewModelBirthday = (com.tencent.melonteam.ui.loginui.DateView) callbackArg_0;

                    if (viewModelBirthday != null) {
                        viewModelBirthday.getDate();
                        // viewModel.pickBirthday(dateView.getDate())
                        viewModel.pickBirthday(viewModelBirthday.getDate());
                    }
                }
                break;
            }
            // Ids 3 (avatarView) and 4 (backImage) both call goBack.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // viewModel.goBack()
                    viewModel.goBack();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // viewModel.goBack()
                    viewModel.goBack();
                }
                break;
            }
            // Id 1 belongs to the root layout, so a tap on the form that no child handles calls
            // onCancel.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // viewModel.onCancel()
                    viewModel.onCancel();
                }
                break;
            }
            // Id 2 comes from avatarImage.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNullInt = (viewModel) != (null);
                if (viewModelJavaLangObjectNullInt) {
                    // viewModel.onNextClick()
                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteHint
        flag 1 (0x2L): viewModel.buttonBackground
        flag 2 (0x4L): viewModel.inviteCodeLive
        flag 3 (0x8L): viewModel.birthday
        flag 4 (0x10L): viewModel.gender
        flag 5 (0x20L): viewModel.nickname
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
