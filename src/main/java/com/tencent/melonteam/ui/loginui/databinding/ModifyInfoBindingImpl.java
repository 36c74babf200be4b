/*
 * Binds an AuthPhoneViewModel to a phone-authentication screen: five LiveData values from the
 * model are pushed into views, and text and click events go back to model methods. Each input has
 * a bit in mDirtyFlags. setViewModel, invalidateAll and the LiveData callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings then snapshots and clears the bits,
 * re-reads and re-registers only the LiveData whose bits are set, and updates only the views that
 * depend on them. Events come from IndexedClickListener and TextChangedListener instances that
 * carry integer ids, which onIndexClick and onIndexTextChanged map to model calls.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.ui.loginui.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.loginui.listener.IndexedClickListener;
import com.tencent.melonteam.ui.loginui.listener.TextChangedListener;

public class ModifyInfoBindingImpl extends FragmentAuthPhoneBinding implements TextChangedListener.TextChangedCallback,
        IndexedClickListener.ClickCallback  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that take part in no expression to binding-array slots 6 to 8, so mapBindings
     * still resolves them for the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.title_prompt, 7);
        sViewsWithIds.put(R.id.auth_code_prompt, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarView;
    @NonNull
    private final android.widget.TextView nameLabel;
    @NonNull
    private final android.widget.TextView phoneLabel2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener sendCodeClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    // OnTextChangedListener
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged nameTextWatcher;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged phoneTextWatcher;

    /**
     * mapBindings walks the root hierarchy and fills a 9-slot array: slots 0 to 5 hold tagged
     * views, and slots 6 to 8 come from sViewsWithIds.
     */
    public ModifyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching the local field ids 0 to 4
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings relied on, so the views keep no stale tag
        // values.
        this.phoneInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[4];
        this.nameLabel.setTag(null);
        this.phoneLabel2 = (android.widget.TextView) bindings[5];
        this.phoneLabel2.setTag(null);
        this.codeInput.setTag(null);
        // Links the root view to this binding so later lookups on the view find this instance.
        setRootTag(root);
        // listeners
        nameTextWatcher = new TextChangedListener(this, 3);
        confirmClickListener = new IndexedClickListener(this, 1);
        sendCodeClickListener = new IndexedClickListener(this, 5);
        backClickListener = new IndexedClickListener(this, 2);
        phoneTextWatcher = new TextChangedListener(this, 4);
        // Ensures the first executeBindings pass evaluates every expression and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.loginui.AuthPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.loginui.AuthPhoneViewModel viewModel) {
        // Bit 0x20 is in every per-field mask, so all five LiveData are re-read from the new model
        // and re-registered. Bit 0x40 is not set, so listeners are not attached again; they read
        // mViewModel when each event fires.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onCodeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onHintChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Enabled, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId leaves the flags untouched and
        // returns false. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Phone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.LiveData<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(androidx.lifecycle.LiveData<java.lang.String> Code, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.lifecycle.LiveData<java.lang.String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        boolean buttonEnabled = false;
        int viewModelPhoneVisibility = 0;
        java.lang.String viewModelPhonePhone = null;
        com.tencent.melonteam.ui.loginui.AuthPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelName1 = null;
        java.lang.String viewModelCodeCode = null;
        java.lang.String viewModelHintHint = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        boolean viewModelPhoneEmpty = false;

        // 0x7f covers bits 0 to 6, which are all the bits set from outside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: a change to buttonEnabled alone gives flags 0x1, and 0x1 & 0x61 is
                // nonzero; the 0x62, 0x64, 0x68 and 0x70 blocks are skipped.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelEnabled = viewModel.getButtonEnabled();
                        }
                        // Registering slot 0 routes later changes of this LiveData to
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelEnabled);

                        if (viewModelEnabled != null) {
                            // read viewModel.buttonEnabled.getValue()
                            viewModelEnabledGetValue = viewModelEnabled.getValue();
                        }
                        // safeUnbox maps a null Boolean to false, so with no model or no value yet
                        // the result is false.
                        buttonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                }

                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorText
                            viewModelPhone = viewModel.getErrorText();
                        }
                        updateLiveDataRegistration(1, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.errorText.getValue()
                            viewModelPhonePhone = viewModelPhone.getValue();
                        }
                        // TextUtils.isEmpty counts both null and "" as empty, so without a model
                        // the error label is hidden.
                        viewModelPhoneEmpty = TextUtils.isEmpty(viewModelPhonePhone);
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelPhoneEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // the label stays in the layout but is hidden while the text is empty
                        viewModelPhoneVisibility = viewModelPhoneEmpty ? View.INVISIBLE : View.VISIBLE;
                }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneText
                            viewModelName = viewModel.getPhoneText();
                        }
                        updateLiveDataRegistration(2, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.phoneText.getValue()
                            viewModelName1 = viewModelName.getValue();
                        }
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeText
                            viewModelCode = viewModel.getCodeText();
                        }
                        updateLiveDataRegistration(3, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.codeText.getValue()
                            viewModelCodeCode = viewModelCode.getValue();
                        }
                }

                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelHint = viewModel.getButtonText();
                        }
                        updateLiveDataRegistration(4, viewModelHint);

                        if (viewModelHint != null) {
                            // read viewModel.buttonText.getValue()
                            viewModelHintHint = viewModelHint.getValue();
                        }
                }
        }
        // Each block below repeats the mask of the read block that computed its value, so a view
        // is written only when its source was re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelCodeCode);
        }
        // Only bit 0x40 triggers this block, and that bit is set only by invalidateAll, so the
        // watchers and click listeners are attached on the passes that follow it.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, phoneTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.rootLayout.setOnClickListener(this.confirmClickListener);
            this.avatarView.setOnClickListener(this.backClickListener);
            this.nameLabel.setOnClickListener(this.sendCodeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, nameTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applies the computed flag through a project binding adapter; when no model is bound,
            // false is passed.
            com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindEnabled(this.nameLabel, buttonEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewModelHintHint);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Visibility and text are applied together under the same mask, so the label's text is
            // always the value its visibility was computed from.
            this.phoneLabel2.setVisibility(viewModelPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel2, viewModelPhonePhone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelName1);
        }
    }
    // callback impls
    @Override
    public final void onIndexTextChanged(int sourceId, @Nullable CharSequence s, int start, int before, int count) {
        // viewModel
        com.tencent.melonteam.ui.loginui.AuthPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reads mViewModel once into a local so the null check and the call use the same reference
        // even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Id 3 comes from nameTextWatcher and id 4 from phoneTextWatcher; text changes made while
        // no model is set are dropped.
        switch(sourceId) {
            case 3: {
                // viewModel.onPhoneChanged(s)
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onPhoneChanged(s);
                }
                break;
            }
            case 4: {
                // viewModel.onCodeChanged(s)
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onCodeChanged(s);
                }
                break;
            }
        }
    }
    /**
     * Ids 1, 5 and 2 come from confirmClickListener, sendCodeClickListener and backClickListener
     * respectively; any other id does nothing.
     */
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.tencent.melonteam.ui.loginui.AuthPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // Clicks made while no model is bound are ignored, and no state is queued for a model
        // bound later.
        switch(sourceId) {
            case 1: {
                // viewModel.hideKeyboard()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.hideKeyboard();
                }
                break;
            }
            case 5: {
                // viewModel.requestAuthCode()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.requestAuthCode();
                }
                break;
            }
            case 2: {
                // viewModel.onBackPressed()
                if ((viewModelJavaLangObjectNull)) {
                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnabled
        flag 1 (0x2L): viewModel.errorText
        flag 2 (0x4L): viewModel.phoneText
        flag 3 (0x8L): viewModel.codeText
        flag 4 (0x10L): viewModel.buttonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): errorText is not empty
        flag 8 (0x100L): errorText is empty
    flag mapping end*/
}
