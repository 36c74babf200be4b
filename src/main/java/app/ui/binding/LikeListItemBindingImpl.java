/*
 * Binds a like-list item layout. It maps thirteen views into the base class and accepts a like
 * item, but it writes no data to any view. The constructor maps the views, sets the full-rebind
 * bit and queues a pass. executeBindings then only clears the dirty bits, so hasPendingBindings
 * becomes false after the first pass and stays false, because setLikeItem marks nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.lovelyvoice.R;

public class LikeListItemBindingImpl extends LikeListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is tied to its index in the 13-slot array that mapBindings fills. The
        // constructor casts every slot by index, so these numbers and those casts must stay in
        // step.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.thumb_background, 2);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.thumb, 3);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.ready_answer_container, 4);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.album_mask_bg, 5);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.avatar_container, 6);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.avatar, 7);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.super_like_tag_pag, 8);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.btn_super_like, 9);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.icon_say_hello_avatar, 10);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.nickName, 11);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.red_icon, 12);
    }
    // 0x2L: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the array that the private
     * constructor unpacks.
     */
    public LikeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LikeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the count of observed local fields, which is why onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (org.libpag.PAGView) bindings[8]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[3]
            , (com.tencent.rapidapp.base.widgets.ArcBorderQMUINeoImageView) bindings[2]
            );
        this.itemLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // Only variable id 3 is accepted. A non-null object of another type throws
            // ClassCastException at the cast, and any other id returns false so the caller knows
            // it was ignored.
            setLikeItem((LikeRepository.LikeUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeItem(@Nullable LikeRepository.LikeUserItem likeItem) {
        // Only stores the item. No dirty bit is set, no rebind is queued, and executeBindings
        // reads nothing, so the views do not change with it.
        this.likeItem = likeItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit is the whole pass, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
