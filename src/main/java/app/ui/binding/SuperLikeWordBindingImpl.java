/*
 * Binds a super-like message sheet to a SuperLikeWordViewModel, whose imageUrl LiveData drives the
 * avatar image. The other views (background, close button, input box, finish button) are only
 * located, not bound. Setting the view model (0x2), a full invalidate (0x4) or a change in the
 * observed imageUrl (0x1) each lead executeBindings to re-register the LiveData. The pass then
 * runs its value through ImageUrlUtil.resolve and sets the result as the avatar's image URI.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeWordViewModel;

import app.util.ImageUrlUtil;

public class SuperLikeWordBindingImpl extends SuperLikeWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 2 to 9 are found by view id. Slot 0 (the header layout) and slot 1 (the avatar)
        // are found by tag, and 10 slots are created in total.
        VIEW_IDS.put(R.id.background, 2);
        VIEW_IDS.put(com.tencent.lovelyvoice.R.id.content, 3);
        VIEW_IDS.put(R.id.white_bg, 4);
        VIEW_IDS.put(com.tencent.lovelyvoice.R.id.content_layout, 5);
        VIEW_IDS.put(R.id.content_title, 6);
        VIEW_IDS.put(R.id.close, 7);
        VIEW_IDS.put(R.id.input_super_like_word, 8);
        VIEW_IDS.put(R.id.leave_word_finish, 9);
    }

    /**
     * Bit 0x1 is the imageUrl LiveData, 0x2 the view model and 0x4 a full invalidate. It starts
     * with all bits set until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SuperLikeWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    /**
     * Reached through onFieldChange for local id 0. fieldId 0 sets 0x1 and requests a rebind.
     */
    private boolean onImageUrlChanged(MutableLiveData<String> mutableImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SuperLikeWordViewModel VM) {
        this.viewModel = VM;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 1 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData data = null;
        com.tencent.rapidapp.business.match.main.profile.SuperLikeWordViewModel VM = this.viewModel;
        java.lang.String data2 = null;
        // 0x7 covers all three bits, so any of the three sources triggers a full avatar refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if (VM != null) {
                data = VM.imageUrl;
            }
            // Moves the observer to the current view model's LiveData. With no view model, data
            // stays null and slot 0 observes nothing.
            this.updateLiveDataRegistration(0, data);

            if (data != null) {
                data2 = (java.lang.String) data.getValue();
            }
            // resolve is applied even when data2 is still null, which happens with no view model
            // or before the LiveData holds a value.
            data2 = ImageUrlUtil.resolve(data2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.avatarImage, data2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onImageUrlChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.main.profile.SuperLikeWordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private SuperLikeWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, the imageUrl LiveData under local id 0. The
        // constructor arguments are views taken from their slots in the bindings array.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaButton) bindings[9]
                , (android.view.View) bindings[4]
        );
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
