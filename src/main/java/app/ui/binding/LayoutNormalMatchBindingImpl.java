/*
 * Binds a match view model to a layout with an avatar image, a name text, a status text, an edit
 * field and a button row, and sends clicks and text edits back to that model. Setting the model,
 * or a change in any of eight observed LiveData sources, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the sources whose bits
 * are set, re-registers their observers, and pushes the values into the views. Listener objects
 * carry a numeric source id, so the shared callback methods can tell which view fired.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.firstchat.MatchFemaleWithoutQuestionViewModel;

import app.ui.adapter.ImageBindingAdapters;
import app.ui.adapter.TextBindingAdapters;

public class LayoutNormalMatchBindingImpl extends LayoutNormalMatchBinding implements app.binding.listener.ClickListener.ClickCallback, app.binding.listener.AfterTextChangedListener.AfterTextChangedCallback, app.binding.listener.TextChangedListener.TextChangedCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so they are mapped straight to slots 6
        // and 7 of the bindings array, which lets the superclass still receive references to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputChat, 6);
        sViewsWithIds.put(R.id.layoutEditor, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAfterTextCallback;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback6;
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mOnTextChangedCallback;

    /**
     * Bits 0x1 through 0x80 each stand for one LiveData slot (0 to 7), 0x100 for a new model and
     * 0x200 for the initial wiring. It starts at -1 (all bits set) until the constructor's
     * invalidateAll call replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public LayoutNormalMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 8 views, indexed by layout tag or
        // by the sViewsWithIds table; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutNormalMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of local observable slots, which
        // updateLiveDataRegistration and onFieldChange address by index 0 to 7.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags that identified these views during mapping, so the tags no longer hold
        // binding markers once the views are captured.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.inputEdit.setTag(null);
        this.buttonLayout.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mOnClickCallback5 = new app.binding.listener.ClickListener(this, 5);
        mAfterTextCallback = new app.binding.listener.AfterTextChangedListener(this, 3);
        mOnClickCallback1 = new app.binding.listener.ClickListener(this, 1);
        mOnClickCallback6 = new app.binding.listener.ClickListener(this, 6);
        mOnClickCallback4 = new app.binding.listener.ClickListener(this, 4);
        mOnTextChangedCallback = new app.binding.listener.TextChangedListener(this, 2);
        // Schedules the first full bind; nothing is pushed to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, but every mask tested in
                // executeBindings includes 0x200. For example, 0x301 & 0x200 is non-zero, so this
                // single bit makes every read and every view update run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 46 is accepted. Any other id returns false and leaves the binding
            // untouched, and a wrong object type for id 46 fails the cast.
            if (46 == variableId) {
                setMatchItem((MatchFemaleWithoutQuestionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMatchItem(@Nullable MatchFemaleWithoutQuestionViewModel MatchItem) {
        // The field is assigned before the bit is set. 0x100 is part of every per-source mask, so
        // a new model forces all eight sources to be re-read and their observers to move onto the
        // new model's LiveData.
        this.matchItem = MatchItem;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration. Returning true marks
        // the binding dirty so a rebind follows, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColorObservable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTextObservable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisibilityObservable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTintObservable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBackgroundObservable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeEnabledObservable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSpanObservable((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeHintObservable((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextObservable(androidx.lifecycle.MutableLiveData<String> TextObservable, int fieldId) {
        // Only fieldId 0, which a LiveData observer reports for any new value, sets the slot-1 bit
        // 0x2. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorObservable(androidx.lifecycle.MutableLiveData<Integer> ColorObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityObservable(androidx.lifecycle.MutableLiveData<Integer> VisibilityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledObservable(androidx.lifecycle.MutableLiveData<Boolean> EnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundObservable(androidx.lifecycle.MutableLiveData<Integer> BackgroundObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTintObservable(androidx.lifecycle.MutableLiveData<Integer> TintObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpanObservable(androidx.lifecycle.LiveData<android.text.SpannableString> SpanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintObservable(androidx.lifecycle.LiveData<android.text.SpannableString> HintObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a change that arrives while
            // views are being updated sets fresh bits for a later pass instead of being cleared by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchFemaleWithoutQuestionViewModel matchItem = this.matchItem;
        // These defaults reach the views when the model or a LiveData is null, for example colour
        // 0, a null text and visibility 0.
        int matchItemColor = 0;
        java.lang.String matchItemText = null;
        int matchItemVisibility = 0;
        int matchItemGreetIndexValue = 0;
        int matchItemInputCountValue = 0;
        boolean matchItemEnabled = false;
        SpannableString matchItemHint = null;
        SpannableString matchItemSpan = null;

        // 0x3FF covers all ten bits; when none are set, the reads are skipped entirely.
        if ((dirtyFlags & 0x3FFL) != 0) {
            // Each mask combines the source's own bit with 0x100 and 0x200. Here 0x301 is slot 0
            // plus a new model plus the initial pass.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Integer> colorObservable = null;
                if (matchItem != null) {
                    // read matchItem.color
                    colorObservable = matchItem.getTextColor();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when null, so
                // later changes arrive in onFieldChange as case 0.
                updateLiveDataRegistration(0, colorObservable);
                // read ViewDataBinding.safeUnbox(matchItem.color.getValue())
                matchItemColor = ViewDataBinding.safeUnbox(colorObservable != null ? colorObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> textObservable = null;
                if (matchItem != null) {
                    // read matchItem.text
                    textObservable = matchItem.getInputText();
                }
                // With a null model the slot is unregistered and matchItemText stays null, so the
                // edit field's text is set to null.
                updateLiveDataRegistration(1, textObservable);
                if (textObservable != null) {
                    // read matchItem.text.getValue()
                    matchItemText = textObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Integer> visibilityObservable = null;
                if (matchItem != null) {
                    // read matchItem.visibility
                    visibilityObservable = matchItem.getGuideVisibility();
                }
                updateLiveDataRegistration(2, visibilityObservable);
                // read ViewDataBinding.safeUnbox(matchItem.visibility.getValue())
                matchItemVisibility = ViewDataBinding.safeUnbox(visibilityObservable != null ? visibilityObservable.getValue() : null);
            }
            // greetIndex is read as a field rather than through a getter, and it is registered as
            // slot 3, whose changes set bit 0x8.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Integer> matchItemGreetIndex = null;
                if (matchItem != null) {
                    // read matchItem.greetIndex
                    matchItemGreetIndex = matchItem.greetIndex;
                }
                updateLiveDataRegistration(3, matchItemGreetIndex);
                // read ViewDataBinding.safeUnbox(matchItem.greetIndex.getValue())
                matchItemGreetIndexValue = ViewDataBinding.safeUnbox(matchItemGreetIndex != null ? matchItemGreetIndex.getValue() : null);
            }
            // inputCount is read as a field and registered as slot 4, whose changes set bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Integer> matchItemInputCount = null;
                if (matchItem != null) {
                    // read matchItem.inputCount
                    matchItemInputCount = matchItem.inputCount;
                }
                updateLiveDataRegistration(4, matchItemInputCount);
                // read ViewDataBinding.safeUnbox(matchItem.inputCount.getValue())
                matchItemInputCountValue = ViewDataBinding.safeUnbox(matchItemInputCount != null ? matchItemInputCount.getValue() : null);
            }
            // A null model or a null value unboxes to false, which makes the status text
            // unclickable further down.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> enabledObservable = null;
                if (matchItem != null) {
                    // read matchItem.enabled
                    enabledObservable = matchItem.getSendEnabled();
                }
                updateLiveDataRegistration(5, enabledObservable);
                // read ViewDataBinding.safeUnbox(matchItem.enabled.getValue())
                matchItemEnabled = ViewDataBinding.safeUnbox(enabledObservable != null ? enabledObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<SpannableString> spanObservable = null;
                if (matchItem != null) {
                    // read matchItem.span
                    spanObservable = matchItem.getHintText();
                }
                // The getHintText result goes to slot 6 here and to slot 7 in the next block; each
                // slot's value feeds a different setter on nameText.
                updateLiveDataRegistration(6, spanObservable);
                if (spanObservable != null) {
                    // read matchItem.span.getValue()
                    matchItemHint = spanObservable.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<SpannableString> spanObservable = null;
                if (matchItem != null) {
                    // read matchItem.span
                    spanObservable = matchItem.getHintText();
                }
                updateLiveDataRegistration(7, spanObservable);
                if (spanObservable != null) {
                    // read matchItem.span.getValue()
                    matchItemSpan = spanObservable.getValue();
                }
            }
        }
        // Listener wiring depends only on the final listener fields and not on the model, so it
        // runs just on the initial bit 0x200 and is not repeated when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.avatarImage.setOnClickListener(mOnClickCallback1);
            this.inputEdit.setOnClickListener(mOnClickCallback4);
            // No before-change watcher and no inverse binding listener are installed; text edits
            // go to source ids 2 and 3 only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mOnTextChangedCallback, mAfterTextCallback, (androidx.databinding.InverseBindingListener)null);
            this.buttonLayout.setOnClickListener(mOnClickCallback6);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // With no model, greetIndex unboxes to 0, and 0 is handed to the image adapter.
            ImageBindingAdapters.bindImageResource(this.avatarImage, matchItemGreetIndexValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextBindingAdapters.setSpannableText(this.nameText, matchItemSpan);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, matchItemHint);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.statusText.setTextColor(matchItemColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The enabled flag is passed as the clickable argument, so with enabled false, or with
            // no model, the status text is not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.statusText, mOnClickCallback5, matchItemEnabled);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, matchItemText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The inputCount value, 0 when absent, is passed to the adapter as the selection index
            // of the edit field.
            TextBindingAdapters.setSelectionIndex(this.inputEdit, matchItemInputCountValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // A null visibility LiveData unboxes to 0, which equals View.VISIBLE, so the button
            // row stays shown when no model is set.
            this.buttonLayout.setVisibility(matchItemVisibility);
            this.buttonLayout.setVisibility(matchItemVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // matchItem != null
            boolean matchItemJavaLangObjectNull = false;
            // matchItem
            MatchFemaleWithoutQuestionViewModel matchItem = null;



        // Each case reads the current model and does nothing when it is null, so clicks before
        // setMatchItem are dropped. Avatar 1 calls onQuestButtonClick, edit field 4 calls
        // onInputClick, status 5 calls onSendClick and button row 6 calls onGreetClick.
        switch(sourceId) {
            case 5: {
                // matchItem
                matchItem = this.matchItem;
                // matchItem != null
                matchItemJavaLangObjectNull = (matchItem) != (null);
                // matchItem != null
                if (matchItemJavaLangObjectNull) {




                    matchItem.onSendClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // matchItem
                matchItem = this.matchItem;
                // matchItem != null
                matchItemJavaLangObjectNull = (matchItem) != (null);
                // matchItem != null
                if (matchItemJavaLangObjectNull) {




                    matchItem.onQuestButtonClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // matchItem
                matchItem = this.matchItem;
                // matchItem != null
                matchItemJavaLangObjectNull = (matchItem) != (null);
                // matchItem != null
                if (matchItemJavaLangObjectNull) {




                    matchItem.onGreetClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // matchItem
                matchItem = this.matchItem;
                // matchItem != null
                matchItemJavaLangObjectNull = (matchItem) != (null);
                // matchItem != null
                if (matchItemJavaLangObjectNull) {




                    matchItem.onInputClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only the listener created with id 3 delivers here; the
     * Editable is passed on when a model is set.
     */
    @Override
    public final void onAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
            // matchItem != null
            boolean matchItemJavaLangObjectNull = false;
            // matchItem
            MatchFemaleWithoutQuestionViewModel matchItem = this.matchItem;



            // matchItem != null
            matchItemJavaLangObjectNull = (matchItem) != (null);
            // matchItem != null
            if (matchItemJavaLangObjectNull) {




                matchItem.onInputCountChanged(callbackArg_0);
            }
    }
    /**
     * Only the listener with id 2 arrives here. Only the new text is forwarded, and the start,
     * before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
            // matchItem != null
            boolean matchItemJavaLangObjectNull = false;
            // matchItem
            MatchFemaleWithoutQuestionViewModel matchItem = this.matchItem;



            // matchItem != null
            matchItemJavaLangObjectNull = (matchItem) != (null);
            // matchItem != null
            if (matchItemJavaLangObjectNull) {




                matchItem.onInputTextChanged(callbackArg_0);
            }
    }
}
