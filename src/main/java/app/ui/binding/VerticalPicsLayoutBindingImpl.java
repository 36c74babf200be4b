/*
 * Implements the vertical picture strip binding. Five setters record a title text, a list of
 * picture statuses, a flag, a count and a PicActionListener; each sets its own bit in dirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Those are the title, the three picture frames and, on full
 * invalidation, the click listeners. Clicks on the avatar and the two side images return through
 * _internalCallbackOnClick, which passes the current count and a picture index of 0, 1 or 2 to the
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listener.ClickListener;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.view.PicActionListener;

import java.util.List;

public class VerticalPicsLayoutBindingImpl extends VerticalPicsLayoutBinding implements ClickListener.ClickCallback {

    /**
     * Both are null because this layout includes no other layouts and needs no extra view ids
     * mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;

    // click listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Each listener carries source id 1, 2 or 3, which _internalCallbackOnClick switches on. All
     * three are built once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    // dirty flags
    private long dirtyFlags = -1L;

    /**
     * Finds the 8 tagged views of the layout; the position of each in the returned array is the
     * index the private constructor casts from.
     */
    public VerticalPicsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, includedViewIds));
    }

    private VerticalPicsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[2]
                , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[4]
                , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.leftFrame.setTag(null);
        this.centerFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view finds it.
        setRootTag(root);
         this.secondClickListener = new ClickListener(this, 2);
         this.thirdClickListener = new ClickListener(this, 3);
         this.firstClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with the full-invalidation bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every check in executeBindings includes bit 0x20, so this one bit refreshes all
            // views and attaches the click listeners.
            dirtyFlags = 0x20L;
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
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            // Bit 0x1 marks the text as changed. setVariable maps id 38 back to this setter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setProfileItems(@Nullable List<CustomProfileInfo.UrlStatus> ProfileItems) {
        this.profileItems = ProfileItems;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized (this) {
            // No check in executeBindings tests 0x4. count is read only when a click arrives, so a
            // new value takes effect at the next click without any view update.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.flag = Flag;
        synchronized (this) {
            // Bit 0x8 is part of mask 0x2a, so a new flag rebinds all three picture frames.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setRelationInfo(@Nullable PicActionListener RelationInfo) {
        this.relationInfo = RelationInfo;
        synchronized (this) {
            // Like count, the listener is read at click time, so changing it redraws nothing.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is never a
        // change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by property id. Any id other than the five handled ones returns false, and a
        // value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (38 == variableId) {
            setText((String) variable);
        }
        else if (41 == variableId) {
            setProfileItems((List<CustomProfileInfo.UrlStatus>) variable);
        }
        else if (35 == variableId) {
            setCount((Integer) variable);
        }
        else if (42 == variableId) {
            setFlag((Boolean) variable);
        }
        else if (58 == variableId) {
            setRelationInfo((PicActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textValue = this.text;
        java.util.List<CustomProfileInfo.UrlStatus> profileItemsValue = this.profileItems;
        java.lang.Boolean flagValue = this.flag;
        int textViewAndroidViewVisibilityText01 = 0;
        boolean textIsEmpty = false;
        CustomProfileInfo.UrlStatus profileItemsGetD1 = null;
        CustomProfileInfo.UrlStatus profileItemsGetD0 = null;
        CustomProfileInfo.UrlStatus profileItemsGetD2 = null;

        // Runs when the text changed or on full invalidation. Example: a null or empty text gives
        // GONE, and "Hi" gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {


                // read android.text.TextUtils.isEmpty(text)
                textIsEmpty = android.text.TextUtils.isEmpty(textValue);
            if((dirtyFlags & 0x21L) != 0) {
                if(textIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read android.text.TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE
                textViewAndroidViewVisibilityText01 = ((textIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x2a covers the list, the flag and full invalidation. With a null list all three
        // items stay null, and getFromList returns null past the list's end. A two-item list
        // therefore leaves item 2 null.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (profileItemsValue != null) {
                    // read profileItems.get(1)
                    profileItemsGetD1 = androidx.databinding.ViewDataBinding.getFromList(profileItemsValue, 1);
                    // read profileItems.get(0)
                    profileItemsGetD0 = androidx.databinding.ViewDataBinding.getFromList(profileItemsValue, 0);
                    // read profileItems.get(2)
                    profileItemsGetD2 = androidx.databinding.ViewDataBinding.getFromList(profileItemsValue, 2);
                }
        }
        // The text is set even when empty, and the view is then hidden in that case.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.title, textValue);
            this.title.setVisibility(textViewAndroidViewVisibilityText01);
        }
        // Listeners are attached only on full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.avatar.setOnClickListener(this.firstClickListener);
            this.leftImage.setOnClickListener(this.secondClickListener);
            this.rightImage.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The frames are filled left to right from items 0, 1 and 2. Each call also receives
            // the current flag, which may be null.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindPicStatus(this.leftFrame, profileItemsGetD0, flagValue);
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindPicStatus(this.centerFrame, profileItemsGetD1, flagValue);
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindPicStatus(this.rightFrame, profileItemsGetD2, flagValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // relationInfo != null
        boolean relationInfoJavaLangObjectNull = false;
        // count
        java.lang.Integer count = this.count;
        // relationInfo
        PicActionListener relationInfo = this.relationInfo;



        // Source id 1 (avatar) gives picture index 0, id 2 (leftImage) gives 1, and id 3
        // (rightImage) gives 2. With no listener set the click does nothing. A null count is
        // passed on as it is.
        switch(sourceId) {
            case 1: {
                // relationInfo != null
                relationInfoJavaLangObjectNull = (relationInfo) != (null);
                if (relationInfoJavaLangObjectNull) {




                    relationInfo.onPicClick(callbackArg_0, count, 0);
                }
                break;
            }
            case 2: {
                // relationInfo != null
                relationInfoJavaLangObjectNull = (relationInfo) != (null);
                if (relationInfoJavaLangObjectNull) {




                    relationInfo.onPicClick(callbackArg_0, count, 1);
                }
                break;
            }
            case 3: {
                // relationInfo != null
                relationInfoJavaLangObjectNull = (relationInfo) != (null);
                if (relationInfoJavaLangObjectNull) {




                    relationInfo.onPicClick(callbackArg_0, count, 2);
                }
                break;
            }
        }
    }
}
