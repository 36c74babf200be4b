/*
 * Keeps the add-custom-contract form and an EditProfileViewModel in step in both directions.
 * executeBindings reads the four LiveData values through slots 0 to 3. It turns the category index
 * into the selected style of one of three tab views and into two visibility choices, then writes
 * the texts, with bits in dirtyFlags deciding which parts rerun. Going back, two
 * InverseBindingListeners attached as text watchers copy typed text into customSkillText and
 * priceText. Six ClickListener objects route clicks through _internalCallbackOnClick to calls on
 * the model, which is read at click time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.rapidapp.business.user.profile.skill.EditProfileViewModel;

import app.binding.listener.ClickListener;

/**
 * Binds the add-custom-contract form to an EditProfileViewModel. Four LiveData values drive it:
 * the type label, the price text, the category index and the custom skill text. The two EditTexts
 * write typed text back into their LiveData.
 */
public class FragmentAddCustomContractBindingImpl extends FragmentAddCustomContractBinding implements ClickListener.ClickCallback {

    // views with ids
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 16 are views found by id alone and never written by executeBindings; slots 0 to
     * 10 are the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_contract_tab_ll, 11);
        sViewsWithIds.put(R.id.profile_contract_add_item_title, 12);
        sViewsWithIds.put(R.id.profile_add_contract_reply_diamond_cl, 13);
        sViewsWithIds.put(R.id.profile_custom_contract_reply_type_title, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.textView2, 16);
    }

    // click listeners
    @Nullable
    private final View.OnClickListener headerClickListener;
    @Nullable
    private final View.OnClickListener decreaseClickListener;
    @Nullable
    private final View.OnClickListener resetClickListener;
    @Nullable
    private final View.OnClickListener increaseClickListener;
    @Nullable
    private final View.OnClickListener clearClickListener;
    @Nullable
    private final View.OnClickListener addClickListener;

    // dirty flags: 0x1 skill type label, 0x2 price text, 0x4 category index,
    // 0x8 custom skill text, 0x10 view model, 0x20 full rebind
    private long dirtyFlags = -1;

    /**
     * Slot 0; this field hides the superclass field of the same name, which is why the code writes
     * super.rootLayout to reach the other view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Slots 10 and 7 are not passed to the superclass constructor, so this view and nameEditText
     * are held in fields here.
     */
    @NonNull
    private final TextView headerTextView;

    @NonNull
    private final EditText nameEditText;
    /**
     * The label LiveData cached by setViewModel; executeBindings reads this field rather than
     * calling the getter, so slot 0 keeps observing one object between passes. It is null until a
     * non-null model is set.
     */
    private LiveData<String> skillTypeLabel;

    public FragmentAddCustomContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-entry array with one slot per view; sIncludes is null, so no
        // included layouts are expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAddCustomContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields: slot 0 is the label, 1 priceText, 2
        // categoryIndex and 3 customSkillText, as registered in executeBindings.
        super(bindingComponent, root, 4,
                (QMUIRelativeLayout) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[11],
                (ImageView) bindings[1],
                (LinearLayout) bindings[13],
                (TextView) bindings[12],
                (SpeedFlexibleRecyclerView) bindings[5],
                (EditText) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[16],
                (View) bindings[15]
        );

        this.nameEditText = (EditText) bindings[7];
        this.nameEditText.setTag(null);

        this.contractList.setTag(null);
        this.avatarImage.setTag(null);
        this.cancelText.setTag(null);
        this.headerTextView = (TextView) bindings[10];
        this.headerTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        this.nameInput.setTag(null);
        this.hintText.setTag(null);
        this.emptyText.setTag(null);
        // This is the superclass's rootLayout view, not the slot-0 ConstraintLayout held by this
        // class's field of the same name; executeBindings toggles its visibility.
        super.rootLayout.setTag(null);

        setRootTag(root);

        // Source IDs route clicks in onBindingClick. 1 is avatarImage (closeEditor), 2 is
        // cancelText (category -1), 3 is confirmText (category 0), 4 is hintText
        // (category 1), 5 is emptyText (openSkillPicker), 6 is headerTextView (submitSkill).
        this.headerClickListener = new ClickListener(this, 6);
        this.decreaseClickListener = new ClickListener(this, 2);
        this.resetClickListener = new ClickListener(this, 3);
        this.increaseClickListener = new ClickListener(this, 4);
        this.clearClickListener = new ClickListener(this, 5);
        this.addClickListener = new ClickListener(this, 1);

        // Overwrites the -1 start value with 0x20 and schedules the first pass, which attaches
        // listeners and watchers and reads all four values.
        invalidateAll();
    }

    /**
     * 0x20 sits in every mask executeBindings checks, so a full pass follows; the assignment
     * replaces any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; the lock is the same one every writer of dirtyFlags holds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 46 reaches setViewModel; another ID returns false, and a non-null value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model also clears the cached label, so the next pass registers null in every slot and
     * writes null texts. The tabs then show category 0, because a missing index unboxes to 0.
     */
    @Override
    public void setViewModel(@Nullable EditProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        // the getter maps the skill type anew on each call, so the label keeps this view model's source
        skillTypeLabel = viewModel != null ? viewModel.getSkillTypeLabel() : null;
        synchronized (this) {
            // 0x10 is in all four read masks, so every LiveData is fetched again from the new
            // model and its observer is moved. Click listeners are not reattached; they read
            // this.mViewModel at click time.
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(46) tells callbacks on the binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Each slot maps to one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. The casts match the
     * types registered in each slot, and true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLabelLiveDataChanged((LiveData<String>) object, fieldId);
            case 1:
                return onSubtitleLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onSelectedTypeChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onTitleLiveDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is only in mask 0x31, so a label change rewrites emptyText and nothing else.
     */
    private boolean onLabelLiveDataChanged(LiveData<String> liveDataSkillTypeLabel, int fieldId) {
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
     * Bit 0x2 is only in mask 0x32, so a price change rewrites nameInput only.
     */
    private boolean onSubtitleLiveDataChanged(MutableLiveData<String> liveDataSkillTypePrice, int fieldId) {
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
     * Bit 0x4 is only in mask 0x34, which restyles the three tabs and resets both visibilities
     * without touching any text.
     */
    private boolean onSelectedTypeChanged(MutableLiveData<Integer> liveDataCategoryIndex, int fieldId) {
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
     * Bit 0x8 is only in mask 0x38, which rewrites nameEditText only.
     */
    private boolean onTitleLiveDataChanged(MutableLiveData<String> liveDataCustomSkillText, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set by another thread
            // while this pass runs stays in the field for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelLiveDataCustomSkillTextGet = null;
        EditProfileViewModel viewModel = this.mViewModel;
        String viewModelLiveDataPriceTextGet = null;
        int categoryIndex = 0;
        LiveData<String> viewModelSkillTypeLabel = null;
        MutableLiveData<Integer> viewModelLiveDataCategoryIndex = null;
        String viewModelSkillTypeLabelGet = null;
        MutableLiveData<String> viewModelLiveDataPriceText = null;
        MutableLiveData<String> viewModelLiveDataCustomSkillText = null;
        boolean firstTypeSelected = false;
        boolean secondTypeSelected = false;
        boolean thirdTypeSelected = false;
        Drawable firstTypeBackground = null;
        Drawable secondTypeBackground = null;
        Drawable thirdTypeBackground = null;
        int firstTypeTextColor = 0;
        int secondTypeTextColor = 0;
        int thirdTypeTextColor = 0;
        int typeTitleVisibility = 0;
        int diamondLayoutVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is 0x1 | 0x10 | 0x20: a label change, a new view model or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                viewModelSkillTypeLabel = skillTypeLabel;
                updateLiveDataRegistration(0, viewModelSkillTypeLabel);

                viewModelSkillTypeLabelGet = viewModelSkillTypeLabel != null ? viewModelSkillTypeLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelLiveDataPriceText = viewModel.priceText;
                }
                // Registration runs even when the model is null, so an observer left on an old
                // model's priceText is replaced instead of kept.
                updateLiveDataRegistration(1, viewModelLiveDataPriceText);

                if (viewModelLiveDataPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelLiveDataPriceTextGet = viewModelLiveDataPriceText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryIndex
                    viewModelLiveDataCategoryIndex = viewModel.categoryIndex;
                }
                updateLiveDataRegistration(2, viewModelLiveDataCategoryIndex);

                // read viewModel.categoryIndex.getValue()
                categoryIndex = ViewDataBinding.safeUnbox(viewModelLiveDataCategoryIndex != null ? viewModelLiveDataCategoryIndex.getValue() : null);

                // At most one of the three flags is true. An index outside -1, 0 and 1, such as 2,
                // leaves all three tabs unselected, with contractList visible and the type title
                // gone.
                firstTypeSelected = categoryIndex == -1;
                thirdTypeSelected = categoryIndex == 1;
                secondTypeSelected = categoryIndex == 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (firstTypeSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (thirdTypeSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (secondTypeSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // INVISIBLE hides the diamond layout but keeps its space.
                diamondLayoutVisibility = firstTypeSelected ? View.INVISIBLE : View.VISIBLE;

                // Each drawable and color is loaded through the tab view it will be applied to; a
                // selected tab gets the _selected background and white text, the others the plain
                // background and add_custom_contact_text.
                firstTypeBackground = firstTypeSelected
                        ? getDrawableFromResource(cancelText, R.drawable.round_rect_bg_add_custom_contract_selected)
                        : getDrawableFromResource(cancelText, R.drawable.round_rect_bg_add_custom_contract);
                firstTypeTextColor = firstTypeSelected
                        ? getColorFromResource(cancelText, R.color.white)
                        : getColorFromResource(cancelText, R.color.add_custom_contact_text);

                // The type title only shows while the first type is selected.
                typeTitleVisibility = firstTypeSelected ? View.VISIBLE : View.GONE;

                thirdTypeTextColor = thirdTypeSelected
                        ? getColorFromResource(hintText, R.color.white)
                        : getColorFromResource(hintText, R.color.add_custom_contact_text);
                thirdTypeBackground = thirdTypeSelected
                        ? getDrawableFromResource(hintText, R.drawable.round_rect_bg_add_custom_contract_selected)
                        : getDrawableFromResource(hintText, R.drawable.round_rect_bg_add_custom_contract);

                secondTypeBackground = secondTypeSelected
                        ? getDrawableFromResource(confirmText, R.drawable.round_rect_bg_add_custom_contract_selected)
                        : getDrawableFromResource(confirmText, R.drawable.round_rect_bg_add_custom_contract);
                secondTypeTextColor = secondTypeSelected
                        ? getColorFromResource(confirmText, R.color.white)
                        : getColorFromResource(confirmText, R.color.add_custom_contact_text);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customSkillText
                    viewModelLiveDataCustomSkillText = viewModel.customSkillText;
                }
                updateLiveDataRegistration(3, viewModelLiveDataCustomSkillText);

                if (viewModelLiveDataCustomSkillText != null) {
                    // read viewModel.customSkillText.getValue()
                    viewModelLiveDataCustomSkillTextGet = viewModelLiveDataCustomSkillText.getValue();
                }
            }
        }
        // Example: source 2 calls setCategory(-1); if that sets categoryIndex to -1, bit 0x4
        // reaches this block, so cancelText takes the selected style, contractList turns INVISIBLE
        // and super.rootLayout VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {
            super.rootLayout.setVisibility(typeTitleVisibility);
            ViewBindingAdapter.setBackground(this.cancelText, firstTypeBackground);
            this.cancelText.setTextColor(firstTypeTextColor);
            ViewBindingAdapter.setBackground(this.confirmText, secondTypeBackground);
            this.confirmText.setTextColor(secondTypeTextColor);
            ViewBindingAdapter.setBackground(this.hintText, thirdTypeBackground);
            this.hintText.setTextColor(thirdTypeTextColor);
            this.contractList.setVisibility(diamondLayoutVisibility);
        }
        // Runs only on 0x20; a model swap leaves listeners and watchers in place, since they read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatarImage.setOnClickListener(addClickListener);
            this.cancelText.setOnClickListener(decreaseClickListener);
            this.headerTextView.setOnClickListener(headerClickListener);
            this.confirmText.setOnClickListener(resetClickListener);
            // The inverse listener is passed as the text-attribute-changed argument, so the
            // adapter calls it after each text change; the three nulls add no before, on or after
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, titleInputListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, subtitleInputListener);
            this.hintText.setOnClickListener(increaseClickListener);
            this.emptyText.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the shown text. A typed character that travels through customSkillText and back
            // to this line therefore does not rewrite the field.
            TextViewBindingAdapter.setText(this.nameEditText, viewModelLiveDataCustomSkillTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelLiveDataPriceTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelSkillTypeLabelGet);
        }
    }

    // Listener Stub Implementations
    private InverseBindingListener titleInputListener = new InverseBindingListener() {
        // Runs on each edit of nameEditText; when the model or its customSkillText is null, the
        // typed text is kept only in the view. A stored value fires slot 3's observer, sets bit
        // 0x8, and leads to a pass that meets equal text in setText.
        @Override
        public void onChange() {
            // writes the text typed into nameEditText back to viewModel.customSkillText
            String text = TextViewBindingAdapter.getTextString(nameEditText);
            EditProfileViewModel viewModel = FragmentAddCustomContractBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCustomSkillText = viewModel.customSkillText;
                if (viewModelCustomSkillText != null) {
                    viewModelCustomSkillText.setValue(text);
                }
            }
        }
    };
    /**
     * Like titleInputListener, this is a field initializer, which Java runs before the constructor
     * body, so both listeners exist when invalidateAll schedules the first pass.
     */
    private InverseBindingListener subtitleInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text typed into nameInput back to viewModel.priceText
            String text = TextViewBindingAdapter.getTextString(nameInput);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPriceTextJavaLangObjectNull = false;
            EditProfileViewModel viewModel = FragmentAddCustomContractBindingImpl.this.mViewModel;
            MutableLiveData<String> viewModelPriceText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPriceText = viewModel.priceText;

                viewModelPriceTextJavaLangObjectNull = (viewModelPriceText) != (null);
                if (viewModelPriceTextJavaLangObjectNull) {
                    // setValue is the main-thread setter of MutableLiveData, and text watcher
                    // callbacks run on the UI thread.
                    viewModelPriceText.setValue(text);
                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EditProfileViewModel viewModel = this.mViewModel;
        // mViewModel is read at click time, so a null model or an ID outside 1 to 6 does nothing.
        // Sources 2 to 4 pass -1, 0 and 1, the same values executeBindings tests when styling the
        // tabs.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.closeEditor()
                    viewModel.closeEditor();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setCategory(-1)
                    viewModel.setCategory(-1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setCategory(0)
                    viewModel.setCategory(0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.setCategory(1)
                    viewModel.setCategory(1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openSkillPicker()
                    viewModel.openSkillPicker();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submitSkill()
                    viewModel.submitSkill();
                }
                break;
            }
        }
    }
}
