/*
 * Binds the chat fragment layout. mapBindings fills 21 view slots: slot 0 is the root, slot 1 is
 * the included slide-effect layout, and slots 2–20 are found by id. The constructor hands all of
 * them to the base class. This class sets no view properties itself: executeBindings only clears
 * its flags and runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to that included binding as well. The view model is stored
 * without marking anything dirty. Changes reported by the included binding set flag 0x1 through
 * onFieldChange.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class ChatAioFragmentBindingImpl extends ChatAioFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 21-slot bindings array. The entry for root index 0
        // places the included layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"layout_matchui_slide_effect"},
            new int[] {1},
            new int[] {R.layout.layout_matchui_slide_effect});
        // Each id maps to the bindings slot that the constructor casts from. If a number here
        // changes without the matching cast, the base class is handed the wrong view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.banner_container, 3);
        sViewsWithIds.put(R.id.list_chat_container, 4);
        sViewsWithIds.put(R.id.list_chat, 5);
        sViewsWithIds.put(R.id.touch_view, 6);
        sViewsWithIds.put(R.id.meet_schedule, 7);
        sViewsWithIds.put(R.id.meet_water_wave_layout, 8);
        sViewsWithIds.put(R.id.meet_water_wave, 9);
        sViewsWithIds.put(R.id.meet_touch_view, 10);
        sViewsWithIds.put(R.id.meet_bubble_pag, 11);
        sViewsWithIds.put(R.id.meet_filled_pag, 12);
        sViewsWithIds.put(R.id.btn_like, 13);
        sViewsWithIds.put(R.id.chat_tips, 14);
        sViewsWithIds.put(R.id.layout_edit, 15);
        sViewsWithIds.put(R.id.layout_input, 16);
        sViewsWithIds.put(R.id.layout_input_girl_question, 17);
        sViewsWithIds.put(R.id.mask_view, 18);
        sViewsWithIds.put(R.id.container_panel, 19);
        sViewsWithIds.put(R.id.feedback_view, 20);
    }

    public ChatAioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 21-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChatAioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of locally observed fields. Only local field id 0, the
        // included binding, is used in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer) bindings[19]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout) bindings[16]
            , (com.tencent.rapidapp.business.chat.qqgif.GirlQuestionChatInputLinearLayout) bindings[17]
            , (app.ui.binding.LayoutMatchuiSlideEffectBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (org.libpag.PAGView) bindings[11]
            , (org.libpag.PAGView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with only flag 0x4 pending and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set earlier are replaced by 0x4. A
                // full rebind covers them anyway.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Any other id returns false, so the caller knows the
        // variable was not accepted.
        if (1 == variableId) {
            setViewModel((com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel ViewModel) {
        // Only stores the model. No flag is set and no rebind is requested, because no expression
        // in this binding reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included slide-effect binding.
                return onSlideEffectChange((app.ui.binding.LayoutMatchuiSlideEffectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSlideEffectChange(app.ui.binding.LayoutMatchuiSlideEffectBinding SlideEffect, int fieldId) {
        // Only fieldId 0 marks 0x1. Any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so the LiveData it observes follows this
        // binding's lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because nothing in this pass depends on
            // which bit was set.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass.
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slideEffect
        flag 2 (0x4L): null
    flag mapping end*/
}
