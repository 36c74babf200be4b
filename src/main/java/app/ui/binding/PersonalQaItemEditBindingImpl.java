/*
 * Fills the question item editor from a QuestionnaireViewModel. Two LiveData strings, the tips and
 * the question title, are observed as local fields 0 and 1. Their latest values become the text of
 * saveButton and titleText. Dirty bits track what changed: 0x1 for tips, 0x2 for the question
 * title, 0x4 for a new view model and 0x8 for a full invalidation. executeBindings recomputes only
 * the outputs whose inputs are marked.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;

@SuppressWarnings("unchecked")
public class PersonalQaItemEditBindingImpl extends PersonalQaItemEditBinding { 
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // close_banner and hint are found by id and placed in slots 3 and 4 of the bindings array;
        // the other slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_banner, 3);
        sViewsWithIds.put(R.id.hint, 4);
    }

    public PersonalQaItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root in slot 0 and four child views, which the private constructor
        // casts and passes to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalQaItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields, matching the registrations for tips and
        // question title.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the binding tags from the views that carry expressions, leaving their tag
        // property free once mapping is done.
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which falls inside both the 0xd and 0xe
                // masks, so the next pass rebinds both texts.
                mDirtyFlags = 0x8L;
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
        // Variable id 46 is the only one handled. Any other id returns false and changes nothing.
        if (46 == variableId) {
            setQaProfile((com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQaProfile(@Nullable com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel qaProfile) {
        // Stores the model first, then sets 0x4 and requests a rebind, so both LiveData
        // registrations move to the new model's sources on the next pass.
        this.mQaProfile = qaProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field: 0 is the tips LiveData and 1 is the question title LiveData,
        // as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onHintChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onBannerChanged(androidx.lifecycle.LiveData<java.lang.String> QuestionnaireBanner, int fieldId) {
        switch (fieldId) {
            // Reacts only to field id 0, a whole-value change, by marking 0x1 and returning true
            // so the base class schedules a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHintChanged(androidx.lifecycle.LiveData<java.lang.String> QuestionnaireHint, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets updates that arrive mid-pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> questionnaireBanner = null;
        androidx.lifecycle.LiveData<java.lang.String> questionnaireHint = null;
        com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel qaProfile = mQaProfile;
        java.lang.String hintGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines the tips bit with the view model and invalidate bits, so tips are
                // re-read whenever their source could differ.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (qaProfile != null) {
                            // read QaProfile.tips
                            questionnaireBanner = qaProfile.getTips();
                        }
                        // Points observer slot 0 at the current tips LiveData. A null view model
                        // passes null here, and the text is then set to null below.
                        updateLiveDataRegistration(0, questionnaireBanner);


                        if (questionnaireBanner != null) {
                            // read QaProfile.tips.getValue()
                            bannerGetValue = questionnaireBanner.getValue();
                        }
                }
                // 0xe combines the question title bit with the view model and invalidate bits.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (qaProfile != null) {
                            // read QaProfile.questionTitle
                            questionnaireHint = qaProfile.getQuestionTitle();
                        }
                        // Points observer slot 1 at the question title LiveData of the current
                        // model, or passes null when there is none.
                        updateLiveDataRegistration(1, questionnaireHint);


                        if (questionnaireHint != null) {
                            // read QaProfile.questionTitle.getValue()
                            hintGetValue = questionnaireHint.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The tips value becomes the saveButton text. TextViewBindingAdapter skips the update
            // when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, bannerGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The question title value becomes the titleText text, updated only when its inputs
            // were marked dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, hintGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
