/*
 * Fills one question row from a QuestionItem. setQuestion stores the item, marks it dirty and
 * requests a rebind. executeBindings later reads the title, answered state, hint and answer, and
 * writes them into four text and image views. The answered state decides which views are shown.
 * The synchronized blocks guard the flag word shared by the setters and the binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.rapidapp.business.user.profile.edit.basic.QuestionItemViewModel.QuestionItem;
import com.tencent.rapidapp.business.user.profile.edit.helper.EditHintHelper;

/**
 * Binds one QuestionItem to its row. Dirty bits: 1 question set, 2 full rebind, so mask 3 covers
 * both.
 */
public class ItemEditQuestionItemBindingImpl extends ItemEditQuestionItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views. All five views are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 2 before
     * any pass.
     */
    private long dirtyFlags = -1L;

    public ItemEditQuestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Five slots, all filled from binding tags because no id map is given.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }

    private ItemEditQuestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot layout: slot 0 is the RelativeLayout root, slot 2 is the
        // ImageView, and slots 1, 3 and 4 are TextViews.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // Each view's binding tag is cleared, and only then does setRootTag put this binding on
        // the root.
        this.iconImage.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.descText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag word is assigned, so a pending question bit is dropped, but bit 2 still
            // passes the mask-3 checks and the pass re-reads the question anyway.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this row accepts.
        if (18 == variableId) {
            // The cast throws if the value for id 18 is not a QuestionItem. A null value is stored
            // as is.
            this.setQuestion((QuestionItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionItem question) {
        this.question = question;
        synchronized (this) {
            // The bit is ORed in, so a full rebind that is already pending is kept.
            this.dirtyFlags |= 1L;
        }

        // Notifies with id 18, the same id setVariable accepts.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isAnswered = false;
        String hint = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setQuestion that arrives
            // mid-pass stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CharSequence question = null;
        // The field is read once, so the whole pass uses the same QuestionItem even if setQuestion
        // runs meanwhile.
        QuestionItem question1 = this.question;
        CharSequence actionText = null;
        String title = null;
        int iconVisiable = 0;
        int descrVisiable = 0;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null question, isAnswered stays false. The icon and titleText are hidden and
            // descText stays visible.
            if (question1 != null) {
                title = question1.getQuestion();
                isAnswered = question1.isAnswered();
                hint = question1.getHint();
                actionText = question1.getAnswer();
            }

            // This check always passes inside the outer one. The extra bits go only into the local
            // copy, and later checks look at mask 3 alone.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isAnswered ? 8L : 4L;
                dirtyFlags |= isAnswered ? 32L : 16L;
            }

            // Answered rows show the icon and titleText and hide descText. Unanswered rows do the
            // opposite.
            iconVisiable = isAnswered ? View.VISIBLE : View.GONE;
            descrVisiable = isAnswered ? View.GONE : View.VISIBLE;
            // The action text comes from the title and answered state. With a null question, both
            // are null and false.
            question = EditHintHelper.INSTANCE.getQuestionHint(title, isAnswered);
            // Plain string concatenation, so a null hint becomes "例：null".
            hint = "例：" + hint;
        }

        // Same mask as the computation above, so views are written only with freshly computed
        // locals. For example, flags 1 after setQuestion or 2 after invalidateAll both update,
        // while 0 leaves every view untouched.
        if ((dirtyFlags & 3L) != 0L) {
            this.iconImage.setVisibility(iconVisiable);
            // titleText receives the answer characters, and actionText receives the hint built
            // from the question text.
            TextViewBindingAdapter.setText(this.titleText, actionText);
            this.titleText.setVisibility(iconVisiable);
            TextViewBindingAdapter.setText(this.descText, hint);
            this.descText.setVisibility(descrVisiable);
            TextViewBindingAdapter.setText(this.actionText, question);
        }

    }
}
