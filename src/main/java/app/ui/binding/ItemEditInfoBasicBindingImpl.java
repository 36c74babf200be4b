/*
 * Binds a profile-editing item. Avatar, nickname, gender and birthday come from the model's check
 * data, while residence, height, hometown, company, profession and education come from its uncheck
 * data. setEditInfo stores the model and requests a pass. executeBindings reads both LiveData
 * objects, plus the avatar and birthday LiveData inside the check data, and registers each under a
 * local field id so later changes return through onFieldChange. A bit field records which sources
 * changed, so each pass updates only the affected views, and the nickname box writes edits back
 * through a text watcher.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.profile.util.TimeFormatter;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel;

import java.util.Calendar;

public class ItemEditInfoBasicBindingImpl extends ItemEditInfoBasicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Runs on each text change of inputEdit once a full refresh has attached it. It follows
     * editInfo, then its check LiveData, then that LiveData's current value. It sets the nickname
     * only when all three are non-null; otherwise the typed text stays in the view and is not
     * stored.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited nickname back into the check data
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            boolean detailJavaLangObjectNull = false;
            androidx.lifecycle.LiveData<com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel.CheckBasicData> detailCheckDataLive = null;
            com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel detail = mEditInfo;
            com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel.CheckBasicData detailCheckDataLiveJavaLangObjectNull = null;

            detailJavaLangObjectNull = (detail) != (null);

            if (detailJavaLangObjectNull) {
                detailCheckDataLive = detail.getCheckDataLive();

                detailJavaLangObjectNull = (detailCheckDataLive) != (null);
                if (detailJavaLangObjectNull) {
                    detailCheckDataLiveJavaLangObjectNull = (detailCheckDataLive.getValue());

                    detailJavaLangObjectNull = (detailCheckDataLiveJavaLangObjectNull) != (null);
                    if (detailJavaLangObjectNull) {
                        detailCheckDataLiveJavaLangObjectNull.setNickName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 avatar, 0x2 birthday, 0x4 uncheck data, 0x8 check data, 0x10 editInfo, 0x20 full
     * refresh. Starting at -1 makes every mask match until the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout6;

    static {
        // Slot 0 is the root and slots 1 to 10 are the tagged views bound below. These 14 ids take
        // slots 11 to 24, which gives the 25 passed to mapBindings.
        viewIdToIndex.put(R.id.basic_title, 11);
        viewIdToIndex.put(R.id.basic_sub_title, 12);
        viewIdToIndex.put(R.id.basic_profile, 13);
        viewIdToIndex.put(R.id.et_avatar_title, 14);
        viewIdToIndex.put(R.id.et_name_title, 15);
        viewIdToIndex.put(R.id.et_gender_title, 16);
        viewIdToIndex.put(R.id.et_age_title, 17);
        viewIdToIndex.put(R.id.et_address_title, 18);
        viewIdToIndex.put(R.id.work_profile, 19);
        viewIdToIndex.put(R.id.et_profession_title, 20);
        viewIdToIndex.put(R.id.et_organiz_title, 21);
        viewIdToIndex.put(R.id.et_school_title, 22);
        viewIdToIndex.put(R.id.et_hometown_title, 23);
        viewIdToIndex.put(R.id.et_height_title, 24);
    }

    public ItemEditInfoBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, viewIdToIndex));
    }

    private ItemEditInfoBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids used for LiveData observation, 0 to 3, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[7]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[21]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Removes the layout tags that mapBindings used to locate these ten bound views, leaving
        // each tag null.
        this.avatarView.setTag(null);
        this.saveButton.setTag(null);
        this.addButton.setTag(null);
        this.tagText.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.inputEdit.setTag(null);
        this.firstButton.setTag(null);
        this.thirdButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout6 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and requests the first pass, which is also the pass that attaches the
        // nickname watcher.
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for local id 0 when the avatar LiveData emits. Only fieldId 0, a
     * whole-value change, sets bit 0x1 and reports the change as handled.
     */
    private boolean handleAvatarChange(androidx.lifecycle.MutableLiveData<android.net.Uri> localAvatarChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the avatar handler, for local id 1, the birthday LiveData, setting bit 0x2.
     */
    private boolean handleBirthdayChange(androidx.lifecycle.MutableLiveData<java.util.Calendar> localBirthdayChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local id 2, the uncheck-data LiveData, setting bit 0x4.
     */
    private boolean handleSummaryChange(androidx.lifecycle.MediatorLiveData<com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel.UncheckBasicData> localSummaryChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local id 3, the check-data LiveData, setting bit 0x8.
     */
    private boolean handleDetailChange(androidx.lifecycle.MediatorLiveData<com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel.CheckBasicData> localDetailChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEditInfo(@Nullable com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel editInfo) {
        this.mEditInfo = editInfo;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // 25 is the same variable id that setVariable matches for this model.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id this binding takes; any other id returns false so the caller
        // knows nothing was applied.
        if (25 == variableId) {
            setEditInfo((com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing in. 0x20 matches every mask, so all views are rebound
            // and the nickname watcher is attached.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 avatar, 1
        // birthday, 2 uncheck data, 3 check data. An unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return handleAvatarChange((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1:
                return handleBirthdayChange((androidx.lifecycle.MutableLiveData<java.util.Calendar>) object, fieldId);
            case 2:
                return handleSummaryChange((androidx.lifecycle.MediatorLiveData<com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel.UncheckBasicData>) object, fieldId);
            case 3:
                return handleDetailChange((androidx.lifecycle.MediatorLiveData<com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel.CheckBasicData>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BasicItemModel editInfo = this.mEditInfo;
        // Each value starts null, so a missing model, LiveData or field clears the matching view
        // instead of leaving old text.
        String summaryHeight = null;
        String summaryProfession = null;
        String summaryHomeTown = null;
        String summaryResidence = null;
        String summaryEducation = null;
        String summaryCurrentCompanyName = null;
        Uri detailAvatarUriValue = null;
        String detailGenderText = null;
        String detailNickName = null;
        String detailBirthDayText = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x34 covers an uncheck-data, editInfo or full-refresh change.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<BasicItemModel.UncheckBasicData> editInfoUncheckDataLive = null;
                if (editInfo != null) {
                    editInfoUncheckDataLive = editInfo.getUncheckDataLive();
                }
                // Registering under id 2 routes later changes to handleSummaryChange; passing null
                // drops the earlier observation.
                updateLiveDataRegistration(2, editInfoUncheckDataLive);
                BasicItemModel.UncheckBasicData summary = null;
                if (editInfoUncheckDataLive != null) {
                    summary = editInfoUncheckDataLive.getValue();
                }
                CustomProfileInfo.CertificationItem summaryCurrentCompany = null;
                if (summary != null) {
                    summaryProfession = summary.getProfession();
                    summaryHomeTown = summary.getHomeTown();
                    summaryResidence = summary.getResidence();
                    summaryCurrentCompany = summary.getCompany();
                    summaryEducation = summary.getEducation();
                    summaryHeight = summary.getHeight();
                }
                // The company is shown through its text field. A null summary or company leaves
                // the name null, which clears the view.
                if (summaryCurrentCompany != null) {
                    summaryCurrentCompanyName = summaryCurrentCompany.text;
                }
            }
            // 0x3b covers avatar, birthday, check data, editInfo or full refresh. The check data
            // must be re-read for any of these because the avatar and birthday LiveData are
            // fetched from it.
            if ((dirtyFlags & 0x3bL) != 0) {
                LiveData<BasicItemModel.CheckBasicData> editInfoCheckDataLive = null;
                if (editInfo != null) {
                    editInfoCheckDataLive = editInfo.getCheckDataLive();
                }
                updateLiveDataRegistration(3, editInfoCheckDataLive);
                BasicItemModel.CheckBasicData detail = null;
                if (editInfoCheckDataLive != null) {
                    detail = editInfoCheckDataLive.getValue();
                }
                // 0x39 covers avatar, check data, editInfo or refresh. The avatar LiveData is
                // fetched again from the current check data and registered under id 0.
                if ((dirtyFlags & 0x39L) != 0) {
                    LiveData<Uri> detailAvatarUri = null;
                    if (detail != null) {
                        detailAvatarUri = detail.getAvatarUri();
                    }
                    updateLiveDataRegistration(0, detailAvatarUri);
                    if (detailAvatarUri != null) {
                        detailAvatarUriValue = detailAvatarUri.getValue();
                    }
                }
                // Gender and nickname are plain values, not LiveData, so only a check-data, model
                // or refresh change re-reads them.
                if ((dirtyFlags & 0x38L) != 0 && detail != null) {
                    detailGenderText = detail.getGender();
                    detailNickName = detail.getNickName();
                }
                // 0x3a is a birthday, detail, editInfo or refresh change. A missing LiveData
                // shows no date.
                if ((dirtyFlags & 0x3aL) != 0) {
                    LiveData<Calendar> detailBirthDay = null;
                    if (detail != null) {
                        detailBirthDay = detail.getBirthDay();
                    }
                    updateLiveDataRegistration(1, detailBirthDay);
                    Calendar detailBirthDayValue = detailBirthDay != null ? detailBirthDay.getValue() : null;
                    detailBirthDayText = detailBirthDayValue == null ? null : TimeFormatter.formatDate(detailBirthDayValue.getTimeInMillis());
                }
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.avatarView, detailAvatarUriValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // These six views show residence, height, hometown, company name, profession and
            // education, in that order, whatever their names suggest.
            TextViewBindingAdapter.setText(this.saveButton, summaryResidence);
            TextViewBindingAdapter.setText(this.cancelButton, summaryHeight);
            TextViewBindingAdapter.setText(this.confirmButton, summaryHomeTown);
            TextViewBindingAdapter.setText(this.firstButton, summaryCurrentCompanyName);
            TextViewBindingAdapter.setText(this.thirdButton, summaryProfession);
            TextViewBindingAdapter.setText(this.actionButton, summaryEducation);
        }
        // For example, when only the birthday LiveData fires, dirtyFlags is 0x2. The 0x3b block
        // re-reads the check data and the 0x3a block formats the date, while 0x39, 0x34 and 0x38
        // miss, so only addButton changes.
        if ((dirtyFlags & 0x3aL) != 0) {
            TextViewBindingAdapter.setText(this.addButton, detailBirthDayText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, detailGenderText);
            // Setting the nickname text can fire the attached text watcher, which writes the same
            // value back into the check data.
            TextViewBindingAdapter.setText(this.inputEdit, detailNickName);
        }
        // Only a full refresh attaches the watcher, so ordinary data changes never install it
        // again. The three null callbacks leave the inverse listener as its only action.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit
                , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , textChangeListener);
        }
    }
}
