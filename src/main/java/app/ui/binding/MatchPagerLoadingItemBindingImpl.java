/*
 * Binds a loading card to a MatchLoadingState, whose three LiveData fields supply an image
 * resource, a message text and the title's visibility. A click on the title calls reload. Each
 * LiveData is registered under its own local id (0 image, 1 text, 2 visibility), so a change in
 * one sets only its bit and the next pass reapplies only the view that value feeds. Replacing the
 * state (0x8) or a full invalidate (0x10) refreshes all three and moves the observers to the new
 * object's LiveData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.R;

import app.binding.listener.ClickListener;
import com.tencent.rapidapp.business.match.main.item.MatchLoadingState;

public class MatchPagerLoadingItemBindingImpl extends MatchPagerLoadingItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container, 4);
    }

    @NonNull
    private final ImageView imageView;

    /**
     * Created once with callback id 1 and this object as the callback. It is attached to the title
     * only on a full invalidate.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 is the image LiveData, 0x2 the text LiveData, 0x4 the visibility LiveData, 0x8 the
     * state object and 0x10 a full invalidate.
     */
    private long dirtyFlags = -1;

    public MatchPagerLoadingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    /**
     * Reached through onFieldChange for local id 2. fieldId 0 sets 0x4, so only the title's
     * visibility is rebound.
     */
    private boolean onVisibilityChanged(MutableLiveData<Integer> mutablePersonLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(MutableLiveData<String> mutablePersonLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageChanged(MutableLiveData<Integer> mutablePersonLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(@Nullable MatchLoadingState VM) {
        this.user = VM;
        synchronized (this) {
            dirtyFlags |= 0x8L;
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
        int age = 0;
        java.lang.String nickName = null;
        int visibility = 0;
        final com.tencent.rapidapp.business.match.main.item.MatchLoadingState VM = this.user;
        LiveData data;
        // 0x19 is 0x10, 0x8 and 0x1 combined. If only the image LiveData changed (flags 0x1), only
        // this mask matches, so text and visibility are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if (VM != null) {
                data = VM.loadingImageRes;
            } else {
                data = null;
            }
            // Registration must follow each new state object. With a null state, slot 0 observes
            // nothing.
            this.updateLiveDataRegistration(0, data);
            Integer androidDatabindingLambdaData = (data != null ? (Integer) data.getValue() : null);

            // safeUnbox turns a missing value, or a missing state, into 0 before setImageResource.
            age = ViewDataBinding.safeUnbox(androidDatabindingLambdaData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (VM != null) {
                data = VM.loadingText;
            } else {
                data = null;
            }
            this.updateLiveDataRegistration(1, data);
            java.lang.String interAndroidDatabindingLambdaData = (data != null ? (java.lang.String) data.getValue() : null);

            nickName = interAndroidDatabindingLambdaData;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (VM != null) {
                data = VM.emptyVisibility;
            } else {
                data = null;
            }
            this.updateLiveDataRegistration(2, data);
            Integer emptyVisibilityAndroidDatabindingLambdaData = (data != null ? (Integer) data.getValue() : null);

            // A null visibility unboxes to 0, which equals View.VISIBLE, so the title shows until
            // a value arrives.
            visibility = ViewDataBinding.safeUnbox(emptyVisibilityAndroidDatabindingLambdaData);
        }
        // Only a full invalidate sets 0x10, and the constructor triggers one, so the listener is
        // attached on the first pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.titleText.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.imageView.setImageResource(age);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, nickName);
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The case ids match the slots passed to updateLiveDataRegistration in executeBindings. Any
     * unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onImageChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onTextChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setUser((com.tencent.rapidapp.business.match.main.item.MatchLoadingState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private MatchPagerLoadingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots. Slot 4 comes from VIEW_IDS; slots 0 to 3 are
        // found by tag, and slot 1 is the image view held in this class.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[3]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.binding.listener.ClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View view) {
        // Reads the state at click time. If no state is set, the click is ignored.
        final com.tencent.rapidapp.business.match.main.item.MatchLoadingState VM = this.user;
        boolean androidXDatabindingViewDatabindingUnboxVM = (VM != null ? true : false);

        if (androidXDatabindingViewDatabindingUnboxVM) {
            VM.reload();
        }
    }
}
