/*
 * Drives a row of three picture slots inside a LinearLayout root; each slot is a RelativeLayout
 * container holding an image view, and each slot also has a button. The setters for the tag list,
 * the picture count and the listener record dirty bits in mDirtyFlags under the object lock, then
 * ask for a rebind. executeBindings later snapshots those bits, shows slot n's image only when the
 * list holds more than n entries, and passes entry n to bindUrlStatus for that slot's container.
 * Click listeners are attached on a full invalidation and route through _internalCallbackOnClick,
 * which reads the current count and listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import java.util.List;

/**
 * Implements ClickCallback so that six ClickListener instances, each built with its own source id,
 * can call back into one dispatch method.
 */
public class AddPicsLayoutBindingImpl extends AddPicsLayoutBinding implements app.binding.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // state
    private long mDirtyFlags = -1;

    public AddPicsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views into slots 0 to 9, and the private constructor casts them
        // by position, so the slot order must match the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddPicsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observed field slots, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[5]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
        );
        // Each view's tag held its binding marker for mapBindings; the tags are cleared so they
        // are free once the views are captured.
        this.closeButton.setTag(null);
        this.addButton.setTag(null);
        this.editButton.setTag(null);
        this.firstImage.setTag(null);
        this.firstContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondImage.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdImage.setTag(null);
        this.thirdContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new app.binding.listener.ClickListener(this, 6);
        mCallback4 = new app.binding.listener.ClickListener(this, 4);
        mCallback3 = new app.binding.listener.ClickListener(this, 3);
        mCallback1 = new app.binding.listener.ClickListener(this, 1);
        mCallback5 = new app.binding.listener.ClickListener(this, 5);
        mCallback2 = new app.binding.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; it replaces rather than ORs, and executeBindings treats
            // it as covering both the list-driven views and the listener wiring.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so before the first binding pass this reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type makes the cast throw ClassCastException.
        if (41 == variableId) {
            setTagList((java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus>) variable);
        } else if (35 == variableId) {
            setPicCount((Integer) variable);
        } else if (58 == variableId) {
            setViewModel((com.tencent.rapidapp.business.user.view.PicActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks the list; it is the only variable whose change reaches views, because
     * executeBindings checks 0x1 together with 0x8.
     */
    @Override
    public void setTagList(@Nullable List<CustomProfileInfo.UrlStatus> tagList) {
        this.tagList = tagList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the count; no view reads it during binding, so the rebind it requests changes
     * nothing on screen and the new value is seen by the next click.
     */
    @Override
    public void setPicCount(@Nullable Integer picCount) {
        this.picCount = picCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the listener; like the count, it is read only when a slot is clicked.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.user.view.PicActionListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so setters called during this pass mark
        // a fresh set for the next pass instead of being wiped when it ends.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus> tagList = this.tagList;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus tagListItem = null;
        boolean tagListSizeOne = false;
        boolean tagListSizeTwo = false;
        int tagListSize = 0;
        boolean tagListSizeZero = false;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus tagListItem1 = null;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.UrlStatus tagListItem2 = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null list leaves the size at 0 and all three items null. getFromList returns
                // null for an index past the end, so a list of two gives items for slots 0 and 1
                // and null for slot 2 without throwing.
                if (tagList != null) {
                    // read tagList.size()
                    tagListSize = tagList.size();
                    // read tagList[1]
                    tagListItem = androidx.databinding.ViewDataBinding.getFromList(tagList, 1);
                    // read tagList[0]
                    tagListItem1 = androidx.databinding.ViewDataBinding.getFromList(tagList, 0);
                    // read tagList[2]
                    tagListItem2 = androidx.databinding.ViewDataBinding.getFromList(tagList, 2);
                }


                // read tagList.size() > 2
                tagListSizeTwo = (tagListSize) > (2);
                // read tagList.size() > 0
                tagListSizeZero = (tagListSize) > (0);
                // read tagList.size() > 1
                tagListSizeOne = (tagListSize) > (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(tagListSizeTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(tagListSizeZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(tagListSizeOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Worked example: a list of two entries gives size 2, so the first and second images are
        // VISIBLE, the third is GONE, and the third container is bound with null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.firstImage.setVisibility(((tagListSizeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // tagListItem1 holds index 0 and tagListItem holds index 1, so the local names do not
            // follow slot order.
            com.tencent.rapidapp.business.user.view.AddPicLayout.bindUrlStatus(this.firstContainer, tagListItem1);
            this.secondImage.setVisibility(((tagListSizeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            com.tencent.rapidapp.business.user.view.AddPicLayout.bindUrlStatus(this.secondContainer, tagListItem);
            this.thirdImage.setVisibility(((tagListSizeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            com.tencent.rapidapp.business.user.view.AddPicLayout.bindUrlStatus(this.thirdContainer, tagListItem2);
        }
        // Listeners are set only on a full rebind; they do not need resetting when variables
        // change, because each one reads picCount and viewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.addButton.setOnClickListener(mCallback3);
            this.editButton.setOnClickListener(mCallback5);
            this.firstImage.setOnClickListener(mCallback2);
            this.secondImage.setOnClickListener(mCallback4);
            this.thirdImage.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // picCount
        java.lang.Integer picCount = this.picCount;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tencent.rapidapp.business.user.view.PicActionListener viewModel = this.viewModel;



        // Odd ids 1, 3 and 5 come from the three buttons and call onAddClick with slot 0, 1 or 2.
        // Even ids 2, 4 and 6 come from the three images and call onPicClick with the clicked view
        // and the same slot numbers. A null viewModel drops the click, picCount may be null and is
        // passed as is, and an id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddClick(picCount, 0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPicClick(callbackArg_0, picCount, 0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddClick(picCount, 1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPicClick(callbackArg_0, picCount, 1);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddClick(picCount, 2);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPicClick(callbackArg_0, picCount, 2);
                }
                break;
            }
        }
    }
}
