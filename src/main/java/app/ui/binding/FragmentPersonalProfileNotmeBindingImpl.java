/*
 * Binds the guest profile screen's views to a NotMeProfileViewModel and wires their click
 * handlers. The constructor maps nine views, creates a fixed click listener with source id 1, and
 * marks everything dirty. setGuestProfile sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes those bits under the lock and rewires listeners: the follow button gets
 * the fixed listener only on a full rebind, while the like and superlike buttons get a
 * ViewModelClickListener bound to the current model, or null. A follow-button click returns
 * through _internalCallbackOnClick, which calls sendSuperLikeMessage on whichever model is current
 * at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ClickListener;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.guests.NotMeProfileViewModel;

import org.libpag.PAGView;

public class FragmentPersonalProfileNotmeBindingImpl extends FragmentPersonalProfileNotmeBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Views with no binding expression sit in slots 4 to 8 of the bindings array, so the
        // constructor's casts must use these same indexes.
        VIEW_ID_MAP.put(R.id.recycler_view, 4);
        VIEW_ID_MAP.put(R.id.title_bar, 5);
        VIEW_ID_MAP.put(R.id.layout_btn_superlike, 6);
        VIEW_ID_MAP.put(R.id.btn_animate_superlike, 7);
        VIEW_ID_MAP.put(R.id.both_like_layout, 8);
    }

    // dirty flag
    private long dirtyFlags = -1L;
    /**
     * Created on the first bind with a non-null model and then reused, so each rebind only swaps
     * the model it holds.
     */
    private ViewModelClickListener clickListener;
    @Nullable
    private final View.OnClickListener superLikeClickListener;

    public FragmentPersonalProfileNotmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots (0 to 8), one per view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentPersonalProfileNotmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 0 means no observable fields are watched, which matches onFieldChange
        // always returning false; each cast must match the superclass parameter order.
        super(bindingComponent, root, 0, (QMUIRoundButton) bindings[1], (PAGView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[2], (FrameLayout) bindings[6], (RecyclerView) bindings[4], (RelativeLayout) bindings[0], (QMUITopBarLayout) bindings[5], (FrameLayout) bindings[8]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.followButton.setTag(null);
        this.likeButton.setTag(null);
        this.superlikeButton.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // listeners
        superLikeClickListener = new ClickListener(this, 1);
        // Runs last, so the first rebind finds superLikeClickListener already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits; 0x2 alone still passes the 0x3 test, so
            // the model-dependent listeners rebind too.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the id of the guestProfile variable, the same id sent to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not taken.
        if (46 == variableId) {
            setGuestProfile((NotMeProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuestProfile(@Nullable NotMeProfileViewModel guestProfile) {
        this.guestProfile = guestProfile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // binding sets fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotMeProfileViewModel guestProfile = this.guestProfile;
        ViewModelClickListener guestProfileOnClickAndroidViewViewOnClickListener = null;

        // Example: after setGuestProfile alone, the bits are 0x1, so this block and the
        // like/superlike wiring run but the follow-button line below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            if (guestProfile != null) {
                if (clickListener == null) {
                    clickListener = new ViewModelClickListener();
                }
                // bind returns null for a null model, so the buttons end up with no listener.
                guestProfileOnClickAndroidViewViewOnClickListener = clickListener.bind(guestProfile);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Needed only on a full rebind, because this listener never changes after
            // construction.
            this.followButton.setOnClickListener(superLikeClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.likeButton.setOnClickListener(guestProfileOnClickAndroidViewViewOnClickListener);
            this.superlikeButton.setOnClickListener(guestProfileOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        NotMeProfileViewModel guestProfile = this.guestProfile;
        // guestProfile != null
        boolean guestProfileJavaLangObjectNull = false;


        // sourceId is not checked; source id 1 is the only one this binding creates.
        guestProfileJavaLangObjectNull = (guestProfile) != (null);
        if (guestProfileJavaLangObjectNull) {


            guestProfile.sendSuperLikeMessage();
        }
    }

    // Forwards view clicks to the bound view model; bind returns null when there is no view model
    public static class ViewModelClickListener implements View.OnClickListener {
        private NotMeProfileViewModel value;

        /**
         * Overwrites the held model on the shared instance, so buttons wired earlier forward to
         * the new model from then on.
         */
        public ViewModelClickListener bind(NotMeProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }

}
