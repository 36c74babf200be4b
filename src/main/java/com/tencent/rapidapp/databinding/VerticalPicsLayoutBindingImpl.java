/*
 * Binds vertical_pics_layout. Each setter sets a dirty bit and requests a rebind; executeBindings
 * takes the bits under the lock and updates only the views whose inputs changed. Content drives
 * the text and its visibility, while the url list and isMe drive the three picture frames. Three
 * click callbacks with ids 1 to 3 send taps to _internalCallbackOnClick, which forwards the
 * current flag and slot 0, 1 or 2 to the add-picture holder. Bit 0x20 is the full refresh from
 * invalidateAll and matches every section.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class VerticalPicsLayoutBindingImpl extends VerticalPicsLayoutBinding implements com.tencent.rapidapp.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public VerticalPicsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 views; the private constructor assigns indexes 0 to 7 to the
        // eight view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerticalPicsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout and 1 the content text; frames 2, 4, 6 and images 3, 5, 7
        // belong to the first, second and third slot.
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
        this.content.setTag(null);
        this.picFrt.setTag(null);
        this.picLayoutFrt.setTag(null);
        this.picLayoutSec.setTag(null);
        this.picLayoutThird.setTag(null);
        this.picSec.setTag(null);
        this.picThird.setTag(null);
        this.verticalRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 2);
        mCallback107 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 3);
        mCallback105 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 1);
        // The callbacks are created before invalidateAll, so the first executeBindings can attach
        // them to the image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x20 matches every mask in executeBindings (0x21, 0x34
                // and 0x20), so the next pass does everything.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its setter through a cast, so a value of the wrong class
        // throws ClassCastException; an unknown id returns false.
        if (20 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setAddPicHolder((com.tencent.rapidapp.business.user.view.AddPicHolder) variable);
        }
        else if (23 == variableId) {
            setUrls((java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic>) variable);
        }
        else if (17 == variableId) {
            setFlag((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setIsMe((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAddPicHolder(@Nullable com.tencent.rapidapp.business.user.view.AddPicHolder AddPicHolder) {
        this.mAddPicHolder = AddPicHolder;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings; the holder is only read when a tap
            // happens, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setUrls(@Nullable java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable java.lang.Integer Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // Like the holder, the flag is read at tap time, so bit 0x8 triggers no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsMe(@Nullable java.lang.Boolean IsMe) {
        this.mIsMe = IsMe;
        synchronized(this) {
            // Bit 0x10 is inside mask 0x34, so changing isMe rebinds all three picture frames.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContent = this.mContent;
        com.tencent.rapidapp.business.user.view.AddPicHolder mAddPicHolder = this.mAddPicHolder;
        java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> mUrls = this.mUrls;
        java.lang.Integer mFlag = this.mFlag;
        java.lang.Boolean mIsMe = this.mIsMe;
        int contentVisibility = 0;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic thirdPic = null;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic secondPic = null;
        com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic firstPic = null;
        boolean contentEmpty = false;

        // 0x21 is the content bit 0x1 or the refresh bit 0x20.
        if ((dirtyFlags & 0x21L) != 0) {


                // read TextUtils.isEmpty(Content)
                contentEmpty = android.text.TextUtils.isEmpty(mContent);
            if((dirtyFlags & 0x21L) != 0) {
                if(contentEmpty) {
                        // Records the chosen branch in the local copy of the flags only: 0x80 when
                        // content is empty, 0x40 otherwise.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(Content) ? View.GONE : View.VISIBLE
                contentVisibility = ((contentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x34 combines urls 0x4, isMe 0x10 and refresh 0x20; for example, setIsMe alone (0x10)
        // still recomputes all three pictures.
        if ((dirtyFlags & 0x34L) != 0) {



                // A null list leaves all three pictures null. getFromList returns null for an
                // index past the end, so a two-entry list leaves only the third slot null.
                if (mUrls != null) {
                    // read Urls[0]
                    firstPic = getFromList(mUrls, 0);
                    // read Urls[1]
                    secondPic = getFromList(mUrls, 1);
                    // read Urls[2]
                    thirdPic = getFromList(mUrls, 2);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, mContent);
            // For example, content "" gives GONE, while "hi" gives VISIBLE and that text.
            this.content.setVisibility(contentVisibility);
        }
        // The callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.picFrt.setOnClickListener(mCallback105);
            this.picSec.setOnClickListener(mCallback106);
            this.picThird.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Each slot gets its own picture, possibly null, and the same isMe value.
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindPic(this.picLayoutFrt, firstPic, mIsMe);
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindPic(this.picLayoutSec, secondPic, mIsMe);
            com.tencent.rapidapp.business.user.view.VerticalPicLayout.bindPic(this.picLayoutThird, thirdPic, mIsMe);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the first image, 2
        // for the second, 3 for the third.
        switch(sourceId) {
            case 1: {
                // The fields are read at tap time, so the latest setFlag applies without a rebind;
                // safeUnbox turns a null flag into 0.
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                // With no holder set, the tap is dropped.
                if (addPicHolder != null) {
                    // first picture
                    addPicHolder.onPicClick(callbackArg_0, android.databinding.ViewDataBinding.safeUnbox(flag), 0);
                }
                break;
            }
            case 2: {
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {
                    // second picture
                    addPicHolder.onPicClick(callbackArg_0, android.databinding.ViewDataBinding.safeUnbox(flag), 1);
                }
                break;
            }
            case 3: {
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {
                    // third picture
                    addPicHolder.onPicClick(callbackArg_0, android.databinding.ViewDataBinding.safeUnbox(flag), 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): addPicHolder
        flag 2 (0x4L): urls
        flag 3 (0x8L): flag
        flag 4 (0x10L): isMe
        flag 5 (0x20L): null
        flag 6 (0x40L): android.view.View.VISIBLE
        flag 7 (0x80L): android.view.View.GONE
    flag mapping end*/
}
