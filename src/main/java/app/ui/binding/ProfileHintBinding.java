/*
 * Drives a hint panel from three LiveData values of a QuestionnaireViewModel: a tips string, a
 * failed-item flag and a question title. setViewModel and the LiveData observers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-reads only the values whose bits are set, re-registers the observers in slots
 * 0 to 2, and writes text and visibility to the views. The failed-item flag switches two
 * containers in opposite directions, so after each rebind that covers it exactly one of
 * contentLayout and rootLayout is visible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.QuestionnaireViewModel;

public class ProfileHintBinding extends PersonalQuestionTipsIsmeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding tag, mapped to their index in the bindings array;
     * filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from bindings index 3, not 2; executeBindings writes the tips string into it.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView0;
    // 1: tips, 2: failed-item state, 4: question title, 8: view model, 16: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Collects the seven bound views of root into an array, then hands the array to the private
     * constructor.
     */
    public ProfileHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed LiveData; indices 5 and 6 are the id-only
        // views from sViewsWithIds, and the rest come from binding tags in the layout.
        super(bindingComponent, root, 3, (QMUIAlphaImageButton) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (QMUIAlphaTextView) bindings[2], (RelativeLayout) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.tipsText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets bit 16, which falls inside all three masks in executeBindings, so the first pass
        // fills every view.
        this.invalidateAll();
    }


    /**
     * Slot 0 is filled with getTips() in executeBindings, so a change here sets bit 1 and
     * refreshes the tips text. Only fieldId 0, the whole-value change a LiveData observer reports,
     * marks the binding dirty; any other id returns false and causes no rebind.
     */
    private boolean onTitleChanged(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 holds hasFailedItem(); bit 2 makes the next pass recompute both container
     * visibilities.
     */
    private boolean onVisibleChanged(LiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 holds getQuestionTitle(); bit 4 refreshes tipsText.
     */
    private boolean onSubtitleChanged(LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable QuestionnaireViewModel viewModel) {

        // The model is stored before bit 8 is set, so the rebind sees it; bit 8 is in all three
        // masks, so a new model re-reads every LiveData and moves each observer registration to
        // the new model's LiveData.
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        QuestionnaireViewModel viewModel = super.viewModel;
        int contentVisibility = 0;
        int rootVisibility = 0;
        String tips = null;
        String questionTitle = null;
        long stateFlags;
        // 31 covers bits 1 through 16; if none of them is set there is nothing to re-read.
        if ((31L & dirtyFlags) != 0L) {
            LiveData data = null;
            // 25 is 1 + 8 + 16. Example: only the tips LiveData fires, so dirtyFlags is 1; 1 & 25
            // is nonzero while 1 & 26 and 1 & 28 are zero, so only mboundView2 is updated.
            if ((dirtyFlags & 25L) != 0L) {
                if (viewModel != null) {
                    data = viewModel.getTips();
                }

                // Runs even when data is null, which drops any registration left in slot 0 from a
                // previous model.
                this.updateLiveDataRegistration(0, data);
                if (data != null) {
                    tips = (String) data.getValue();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                if (viewModel != null) {
                    data = viewModel.hasFailedItem();
                }

                this.updateLiveDataRegistration(1, data);
                // safeUnbox turns a null model, null LiveData or null value into false, so in each
                // of those cases contentLayout is hidden and rootLayout shown.
                boolean hasFailed = safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((dirtyFlags & 26L) != 0L) {
                    if (hasFailed) {
                        dirtyFlags |= 64L;
                        stateFlags = 256L;
                    } else {
                        dirtyFlags |= 32L;
                        stateFlags = 128L;
                    }

                    dirtyFlags |= stateFlags;
                }

                // 0 and 8 are View.VISIBLE and View.GONE, and the two containers always get
                // opposite values.
                contentVisibility = hasFailed ? 0 : 8;
                rootVisibility = hasFailed ? 8 : 0;
            }

            // 28 is 4 + 8 + 16. The shared data variable is reassigned in each branch when the
            // model is non-null and stays null otherwise, so no LiveData from an earlier branch
            // leaks in.
            if ((dirtyFlags & 28L) != 0L) {
                if (viewModel != null) {
                    data = viewModel.getQuestionTitle();
                }

                this.updateLiveDataRegistration(2, data);
                if (data != null) {
                    questionTitle = (String) data.getValue();
                }
            }
        }

        // Views are written only after all reads, each write guarded by the same mask as its read,
        // so a pass triggered by one LiveData leaves the other views untouched.
        if ((dirtyFlags & 26L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.rootLayout.setVisibility(rootVisibility);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, tips);
        }

        if ((dirtyFlags & 28L) != 0L) {
            // The question title goes to tipsText, while the tips string went to mboundView2.
            TextViewBindingAdapter.setText(this.tipsText, questionTitle);
        }
    }

    /**
     * True from construction until the first executeBindings, and again whenever a change sets a
     * bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 16 alone is enough because every mask
            // includes it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot index passed to updateLiveDataRegistration: 0 tips, 1 failed-item
        // flag, 2 question title.
        switch (localFieldId) {
            case 0:
                return this.onTitleChanged((LiveData) object, fieldId);
            case 1:
                return this.onVisibleChanged((LiveData) object, fieldId);
            case 2:
                return this.onSubtitleChanged((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 46 is the binding id of the view model variable
        if (46 == variableId) {
            this.setViewModel((QuestionnaireViewModel) variable);
        } else {
            // Any other id leaves the binding unchanged and is reported as not handled.
            handled = false;
        }

        return handled;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        // These ids have no binding tag, so mapBindings finds the views by id and stores them at
        // indices 5 and 6, which the constructor passes to the superclass.
        viewsWithIds.put(R.id.close_banner, 5);
        viewsWithIds.put(R.id.hint, 6);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

}
