/*
 * Binds a question-style match layout to a MatchFemaleWithQuestionViewModel. Eleven LiveData
 * fields of the model are observed under local field ids 0 to 10, and a change on id n sets dirty
 * bit 1<<n. setQuestion sets 0x800 and invalidateAll sets 0x1000. executeBindings then takes and
 * clears the bits under the object lock, re-reads only the LiveData whose bit (or 0x800/0x1000) is
 * set, and pushes the values into the views. The stage value decides which of three views is
 * visible and which user's signature feeds the avatar image. Clicks and text edits come back
 * through numbered listeners to the two _internalCallback methods, which forward to the model
 * current at that moment.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.match.main.firstchat.MatchFemaleWithQuestionViewModel;
import app.binding.listener.ClickListener;
import app.binding.listener.TextChangedListener;
import app.ui.adapter.ImageBindingAdapters;
import app.ui.adapter.TextBindingAdapters;

/**
 * Implements both callback interfaces so that each ClickListener and TextChangedListener built in
 * the constructor can hand its source id back to this object.
 */
public class LayoutMatchWithQuestionBindingImpl extends LayoutMatchWithQuestionBinding implements ClickListener.ClickCallback, TextChangedListener.TextChangedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag, and each value is the slot
     * they get in the bindings array. The two middle linear layouts therefore land in slots 12 and
     * 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middle_first_linear, 12);
        sViewsWithIds.put(R.id.middle_sencond_linear, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The views below are kept only in this class and are read from fixed slots in the
     * constructor. avatarImage (slot 4) shows an image URI chosen by stage. titleText (slot 5)
     * shows the subtitle and is click source 1. secondAvatarImage (slot 9) takes tipText as an
     * image URI.
     */
    @NonNull
    private final com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView avatarImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView secondAvatarImage;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback6;
    /**
     * Each listener carries the source id that _internalCallbackOnClick or
     * _internalCallbackOnTextChanged switches on. They are created once in the constructor and
     * attached only in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged textCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback5;
    // dirty flag
    private  long dirtyFlags = -1L;


    /**
     * mapBindings walks root and fills a 14-slot array (indices 0 to 13) with the views it finds,
     * by binding tag or through the id table above.
     */
    public LayoutMatchWithQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMatchWithQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, matching ids 0 to 10 in onFieldChange and
        // in the updateLiveDataRegistration calls of executeBindings.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view
        // untagged.
        this.answerEdit.setTag(null);
        this.submitButton.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.questionText.setTag(null);
        this.arrowImage.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.secondAvatarImage = (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[9];
        this.secondAvatarImage.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickCallback6 = new app.binding.listener.ClickListener(this, 6);
        clickCallback2 = new app.binding.listener.ClickListener(this, 2);
        clickCallback3 = new app.binding.listener.ClickListener(this, 3);
        clickCallback1 = new app.binding.listener.ClickListener(this, 1);
        textCallback4 = new app.binding.listener.TextChangedListener(this, 4);
        clickCallback5 = new app.binding.listener.ClickListener(this, 5);
        // Runs last so every listener field is set before the first full pass attaches them. The
        // 0x1000 bit makes that pass bind every view.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, all pending bits with 0x1000. Every update block in
     * executeBindings tests that bit, so the next pass re-reads every field and also re-attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Stays true from a field change, setQuestion or invalidateAll until executeBindings zeroes
     * the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 46, the question, is known. Any other id returns false and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setQuestion((MatchFemaleWithQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets 0x800, which every block mask in executeBindings includes. The
     * next pass then re-registers all eleven LiveData of the new model, or drops them when it is
     * null.
     */
    @Override
    public void setQuestion(@Nullable MatchFemaleWithQuestionViewModel Question) {
        this.mQuestion = Question;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes. Each case casts the object to the LiveData type
     * registered under that id in executeBindings, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onRichTextChanged((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onIconResChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onTextColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onBadgeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onAliasChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for local field 0 (hintTitle) and returns true so a rebind follows; a fieldId
     * other than 0 leaves the flags alone. The handlers below repeat this with bit
     * 1<<localFieldId, so id 10 sets 0x400.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> QuestionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuestionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> QuestionSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> QuestionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRichTextChanged(androidx.lifecycle.MutableLiveData<android.text.SpannableString> QuestionRichText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconResChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuestionIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuestionTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 7, registered in executeBindings as titleColor, and sets 0x80.
     */
    private boolean onBadgeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuestionTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 8, registered as inputLength, and sets 0x100.
     */
    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuestionInputLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 9, registered as subtitle, and sets 0x200.
     */
    private boolean onAliasChanged(androidx.lifecycle.MutableLiveData<java.lang.String> QuestionSubtitleRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 10, registered as sendEnabled, and sets 0x400.
     */
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> QuestionSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The shared bits are copied and zeroed under the lock. A change arriving during this pass
        // then sets fresh bits and causes another pass instead of being lost, while the rest of
        // the method works on the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setQuestion runs meanwhile.
        MatchFemaleWithQuestionViewModel question = this.mQuestion;
        java.lang.String questionHintTitleGetValue = null;
        boolean stageIsThree = false;
        int submitButtonVisibility = 0;
        int contentLayoutVisibility = 0;
        int iconImageVisibility = 0;
        java.lang.String questionInputTextGetValue = null;
        java.lang.String questionTipTextGetValue = null;
        SpannableString questionTitleTextGetValue = null;
        int questionIconRes = 0;
        int questionTextColor = 0;
        int questionTitleColor = 0;
        int questionInputLength = 0;
        java.lang.String questionSubtitleGetValue = null;
        boolean questionSendEnabled = false;
        java.lang.String questionSelfUserSignature = null;
        java.lang.String questionOtherUserSignature = null;
        java.lang.String avatarUri = null;

        // 0x1fff covers field bits 0x1 to 0x400 plus 0x800 (setQuestion) and 0x1000
        // (invalidateAll). Each inner mask is one field bit ORed with 0x1800; for example, 0x1801
        // = 0x1000 | 0x800 | 0x1.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> questionHintTitle = null;
                if (question != null) {
                    questionHintTitle = question.hintTitle;
                }
                // Re-points local field 0 at the current LiveData, or at none when the model is
                // null, so a later change to it arrives as onFieldChange case 0.
                updateLiveDataRegistration(0, questionHintTitle);
                if (questionHintTitle != null) {
                    questionHintTitleGetValue = questionHintTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Integer> questionStage = null;
                if (question != null) {
                    questionStage = question.stage;
                }
                updateLiveDataRegistration(1, questionStage);
                // safeUnbox turns a missing model, LiveData or value into 0. Zero matches no
                // stage, so all three stage views end up GONE.
                int stage = ViewDataBinding.safeUnbox(questionStage != null ? questionStage.getValue() : null);
                boolean stageIsTwo = stage == 2;
                boolean stageIsOne = stage == 1;
                stageIsThree = stage == 3;
                // The stage outcome is stored as extra bits in the local copy, above the 0x1fff
                // range. Of these, only 0x80000 and 0x100000 are tested later, to pick which
                // user's signature to read.
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= stageIsTwo ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= stageIsOne ? 0x4000L : 0x2000L;
                }
                // stage 3 reads the other user, every other stage the own user
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (stageIsThree) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                    }
                }
                // Each of stages 1, 2 and 3 shows exactly one view. For stage 2: submitButton
                // GONE, iconImage VISIBLE, contentLayout GONE. Any other stage hides all three.
                submitButtonVisibility = stageIsOne ? View.VISIBLE : View.GONE;
                iconImageVisibility = stageIsTwo ? View.VISIBLE : View.GONE;
                contentLayoutVisibility = stageIsThree ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<String> questionInputText = null;
                if (question != null) {
                    questionInputText = question.getInputText();
                }
                updateLiveDataRegistration(2, questionInputText);
                if (questionInputText != null) {
                    questionInputTextGetValue = questionInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> questionTipText = null;
                if (question != null) {
                    questionTipText = question.tipText;
                }
                updateLiveDataRegistration(3, questionTipText);
                if (questionTipText != null) {
                    questionTipTextGetValue = questionTipText.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<SpannableString> questionTitleText = null;
                if (question != null) {
                    questionTitleText = question.getTitleText();
                }
                updateLiveDataRegistration(4, questionTitleText);
                if (questionTitleText != null) {
                    questionTitleTextGetValue = questionTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<Integer> questionIconResData = null;
                if (question != null) {
                    questionIconResData = question.iconRes;
                }
                updateLiveDataRegistration(5, questionIconResData);
                // A missing icon value becomes resource id 0.
                questionIconRes = ViewDataBinding.safeUnbox(questionIconResData != null ? questionIconResData.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Integer> questionTextColorData = null;
                if (question != null) {
                    questionTextColorData = question.getTextColor();
                }
                updateLiveDataRegistration(6, questionTextColorData);
                questionTextColor = ViewDataBinding.safeUnbox(questionTextColorData != null ? questionTextColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<Integer> questionTitleColorData = null;
                if (question != null) {
                    questionTitleColorData = question.titleColor;
                }
                updateLiveDataRegistration(7, questionTitleColorData);
                questionTitleColor = ViewDataBinding.safeUnbox(questionTitleColorData != null ? questionTitleColorData.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Integer> questionInputLengthData = null;
                if (question != null) {
                    questionInputLengthData = question.inputLength;
                }
                updateLiveDataRegistration(8, questionInputLengthData);
                questionInputLength = ViewDataBinding.safeUnbox(questionInputLengthData != null ? questionInputLengthData.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<String> questionSubtitle = null;
                if (question != null) {
                    questionSubtitle = question.subtitle;
                }
                updateLiveDataRegistration(9, questionSubtitle);
                if (questionSubtitle != null) {
                    questionSubtitleGetValue = questionSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<Boolean> questionSendEnabledData = null;
                if (question != null) {
                    questionSendEnabledData = question.getSendEnabled();
                }
                updateLiveDataRegistration(10, questionSendEnabledData);
                // A missing sendEnabled value unboxes to false.
                questionSendEnabled = ViewDataBinding.safeUnbox(questionSendEnabledData != null ? questionSendEnabledData.getValue() : null);
            }
        }
        // Reached only when the stage block set 0x80000, that is for any stage but 3. The user and
        // its signature are read directly and not registered, so a change to them alone does not
        // cause a rebind.
        if ((dirtyFlags & 0x80000L) != 0) {
            UserEntity questionSelfUser = null;
            if (question != null) {
                questionSelfUser = question.selfUser;
            }
            if (questionSelfUser != null) {
                questionSelfUserSignature = questionSelfUser.getSignature();
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            UserEntity questionOtherUser = null;
            if (question != null) {
                questionOtherUser = question.otherUser;
            }
            if (questionOtherUser != null) {
                questionOtherUserSignature = questionOtherUser.getSignature();
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Stage 3 uses the other user's signature and any other stage the own user's. The
            // unselected one stays null because its block did not run, and either may be null when
            // the model or the user is missing.
            avatarUri = stageIsThree ? questionOtherUserSignature : questionSelfUserSignature;
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The text is set before the selection adapter further down, so within one pass the
            // selection index is applied to the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEdit, questionInputTextGetValue);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        // setQuestion alone does not re-attach them; they look up the model when the event fires.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.answerEdit.setOnClickListener(clickCallback5);
            // Installs a watcher with only the on-text-changed callback (source 4); the before and
            // after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, textCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            this.submitButton.setOnClickListener(clickCallback3);
            this.iconImage.setOnClickListener(clickCallback2);
            this.titleText.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // inputLength goes to the selection adapter, arriving as 0 when the model or value is
            // missing.
            TextBindingAdapters.setSelectionIndex(this.answerEdit, questionInputLength);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            MatchFemaleWithQuestionViewModel.setButtonTextColor(this.submitButton, questionTitleColor);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
            this.iconImage.setVisibility(iconImageVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            // The chosen signature string is loaded as an image URI into avatarImage whenever the
            // stage or the model changes.
            ImageViewBindingAdapter.setImageUri(this.avatarImage, avatarUri);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionHintTitleGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ImageBindingAdapters.bindImageResource(this.arrowImage, questionIconRes);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, questionTitleTextGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, questionSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // tipText is used as the image URI for secondAvatarImage.
            ImageViewBindingAdapter.setImageUri(this.secondAvatarImage, questionTipTextGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.countText.setTextColor(questionTextColor);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Sets clickCallback6 on countText and makes it clickable only while sendEnabled is
            // true. With a null model the value is false.
            ViewBindingAdapter.setOnClick(this.countText, clickCallback6, questionSendEnabled);
        }
    }

    /**
     * Routes a click by the source id given to each ClickListener: 1 titleText, 2 iconImage, 3
     * submitButton, 5 answerEdit, 6 countText. The model is read at click time, so a click while
     * no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // question != null
        boolean QuestionJavaLangObjectNull = false;
        // question
        MatchFemaleWithQuestionViewModel Question = null;

        switch(sourceId) {
            case 6: {
                // question
                Question = mQuestion;
                // question != null
                QuestionJavaLangObjectNull = (Question) != (null);
                if (QuestionJavaLangObjectNull) {
                    Question.onSendClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // question
                Question = mQuestion;
                // question != null
                QuestionJavaLangObjectNull = (Question) != (null);
                if (QuestionJavaLangObjectNull) {
                    Question.onOpenFlutterDefault(callbackArg_0);
                }
                break;
            }
            case 3: {
                // question
                Question = mQuestion;
                // question != null
                QuestionJavaLangObjectNull = (Question) != (null);
                if (QuestionJavaLangObjectNull) {
                    Question.onOpenFlutterDefault(callbackArg_0);
                }
                break;
            }
            case 1: {
                // question
                Question = mQuestion;
                // question != null
                QuestionJavaLangObjectNull = (Question) != (null);
                if (QuestionJavaLangObjectNull) {
                    Question.onOpenFlutterClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // question
                Question = mQuestion;
                // question != null
                QuestionJavaLangObjectNull = (Question) != (null);
                if (QuestionJavaLangObjectNull) {
                    Question.onInputClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Only source 4 exists, so sourceId is not checked. Only the new text is forwarded; the start,
     * before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // question != null
        boolean QuestionJavaLangObjectNull = false;
        // question
        MatchFemaleWithQuestionViewModel Question = null;

        // question
        Question = mQuestion;
        // question != null
        QuestionJavaLangObjectNull = (Question) != (null);
        if (QuestionJavaLangObjectNull) {
            Question.onInputChanged(callbackArg_0);
        }
    }
}
