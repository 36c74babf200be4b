/*
 * Binds a question item: a subtitle TextView follows the view model's title LiveData, and an
 * answer layout's visibility follows its visibility LiveData. Four dirty bits drive the work: 0x1
 * title data, 0x2 visibility data, 0x4 view model and 0x8 full rebind. setViewModel and the two
 * LiveData observers set bits and request a rebind. executeBindings snapshots and clears the bits,
 * re-registers the needed LiveData in observed slots 0 and 1, and writes only the views whose bits
 * are set. The other views, including the CheckBox and the divider, are only exposed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGirlQuestionAioBindingImpl extends ItemGirlQuestionAioBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.tencent.lovelyvoice.R.id.girl_question_message, 3);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.divide_line, 4);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.answer, 5);
        viewIdMap.put(com.tencent.lovelyvoice.R.id.btn_save_to_profile, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 2; its visibility is the only value written to it.
     */
    @NonNull
    private final android.widget.LinearLayout answerLayout;

    public ItemGirlQuestionAioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private ItemGirlQuestionAioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for the title LiveData and 1 for the visibility LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerLayout = (android.widget.LinearLayout) bindings[2];
        this.answerLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks 0xd and 0xe, so the first pass reads and writes
                // both values.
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
        if (1 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.main.ui.girlquestion.GirlQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.main.ui.girlquestion.GirlQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, so a new view model re-reads both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls: 0 is the title and 1
                // the visibility.
                return onTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAnswerChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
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
    private boolean onAnswerChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> Answer, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.match.main.ui.girlquestion.GirlQuestionViewModel viewModel = this.viewModel;
        // Stays 0 when visibility is not recomputed; it is applied only under the same mask that
        // computes it.
        int answerVisibility = 0;
        java.lang.String titleValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1, the bits that affect the title. Example: only the visibility
            // LiveData fires, giving 0x2. 0x2 & 0xd is 0, so the title is neither read nor set,
            // while 0x2 & 0xe is nonzero, so only the visibility is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitleLiveData();
                }
                else {
                    titleData = null;
                }
                // Re-points slot 0 at the current view model's title LiveData, or clears the slot
                // when the view model is null.
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    titleValue = (java.lang.String) titleData.getValue();
                }
                else {
                    titleValue = null;
                }
            }
            else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData visibilityData;
                if (viewModel != null) {
                    visibilityData = viewModel.getVisibilityLiveData();
                }
                else {
                    visibilityData = null;
                }
                updateLiveDataRegistration(1, visibilityData);

                // safeUnbox turns a null LiveData or a null value into 0, which is View.VISIBLE,
                // so in that case the answer layout is shown.
                answerVisibility = ViewDataBinding.safeUnbox(visibilityData != null ? (java.lang.Integer) visibilityData.getValue() : null);
            }
        }
        else {
            titleValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.answerLayout.setVisibility(answerVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null title clears the subtitle text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, titleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleLiveData
        flag 1 (0x2L): viewModel.visibilityLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
