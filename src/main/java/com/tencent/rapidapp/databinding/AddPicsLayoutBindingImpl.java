/*
 * Drives the three-slot picture layout from a list of profile pics and routes its six click
 * targets to an AddPicHolder. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings then takes and clears the bits, shows the ImageView of
 * slot i only when the list holds more than i entries, and hands each container its pic. Click
 * listeners are installed only on full-refresh passes, and each reads the current holder and flag
 * when clicked, so changing either needs no view update.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.view.AddPicHolder;
import com.tencent.rapidapp.business.user.view.AddPicLayout;
import com.tencent.rapidapp.generated.callback.ClickCallback;

public class AddPicsLayoutBindingImpl extends AddPicsLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings locates all ten views by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public AddPicsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots: slot 0 is the root LinearLayout, and slots 1 to 9
        // hold the container, add button and image view of each picture slot in that order, as the
        // casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddPicsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.addPicFrt.setTag(null);
        this.addPicSec.setTag(null);
        this.addPicThird.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picFrt.setTag(null);
        this.picSec.setTag(null);
        this.picThird.setTag(null);
        this.rlPicFrt.setTag(null);
        this.rlPicSec.setTag(null);
        this.rlPicThird.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 4);
        mCallback42 = new ClickCallback(this, 3);
        mCallback44 = new ClickCallback(this, 5);
        mCallback40 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 2);
        mCallback45 = new ClickCallback(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit: on its own it gates listener installation, and as
                // part of mask 0xa it also gates the list-driven updates.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 39 for the holder,
        // 23 for urls and 17 for the flag; any other id returns false.
        if (39 == variableId) {
            setAddPicHolder((AddPicHolder) variable);
        }
        else if (23 == variableId) {
            setUrls((java.util.List<CustomProfileInfo.ProfilePic>) variable);
        }
        else if (17 == variableId) {
            setFlag((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddPicHolder(@Nullable AddPicHolder AddPicHolder) {
        this.mAddPicHolder = AddPicHolder;
        synchronized(this) {
            // The holder bit 0x1, like the flag bit 0x4 below, is in neither mask that
            // executeBindings tests, so the pass this requests changes no view; a click picks up
            // the new holder when it reads mAddPicHolder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setUrls(@Nullable java.util.List<CustomProfileInfo.ProfilePic> Urls) {
        this.mUrls = Urls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable Integer Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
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
            // Reading and zeroing the bits inside one lock means that a setter running during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
        java.util.List<CustomProfileInfo.ProfilePic> urls = mUrls;
        java.lang.Integer flag = mFlag;
        CustomProfileInfo.ProfilePic urlsGet0 = null;
        CustomProfileInfo.ProfilePic urlsGet1 = null;
        CustomProfileInfo.ProfilePic urlsGet2 = null;
        int urlsSize = 0;
        boolean urlsSizeGreaterThan0 = false;
        boolean urlsSizeGreaterThan1 = false;
        boolean urlsSizeGreaterThan2 = false;
        int picFrtVisibility = 0;
        int picSecVisibility = 0;
        int picThirdVisibility = 0;

        // 0xa combines the urls bit with the full-refresh bit. Worked case: a list of size 2 makes
        // the greater-than-0 and greater-than-1 tests true and the greater-than-2 test false, so
        // picFrt and picSec become VISIBLE and picThird GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // getFromList yields null for an index the list does not reach, so a list of two
                // pics leaves urlsGet2 null; a null list leaves every pic null and urlsSize at 0,
                // which hides all three image views.
                if (urls != null) {
                    // read urls.get(0)
                    urlsGet0 = getFromList(urls, 0);
                    // read urls.get(1)
                    urlsGet1 = getFromList(urls, 1);
                    // read urls.size()
                    urlsSize = urls.size();
                    // read urls.get(2)
                    urlsGet2 = getFromList(urls, 2);
                }
            // read urls.size() > 1
            urlsSizeGreaterThan1 = urlsSize > 1;
            // read urls.size() > 2
            urlsSizeGreaterThan2 = urlsSize > 2;
            // read urls.size() > 0
            urlsSizeGreaterThan0 = urlsSize > 0;
            // These branches only record, in the local dirtyFlags, which side of each size test
            // was taken (0x20 or 0x10 for size > 1, 0x200 or 0x100 for size > 2, 0x80 or 0x40 for
            // size > 0); mDirtyFlags is not touched.
            if((dirtyFlags & 0xaL) != 0) {
                if(urlsSizeGreaterThan1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(urlsSizeGreaterThan2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(urlsSizeGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read urls.size() > 1 ? View.VISIBLE : View.GONE
                picSecVisibility = (urlsSizeGreaterThan1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read urls.size() > 2 ? View.VISIBLE : View.GONE
                picThirdVisibility = (urlsSizeGreaterThan2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read urls.size() > 0 ? View.VISIBLE : View.GONE
                picFrtVisibility = (urlsSizeGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x8 comes only from invalidateAll and the all-ones start value, so a plain setter
        // call never re-attaches the listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            // In each picture slot the add button gets the odd-id callback and the image view the
            // next even id: 1 and 2, 3 and 4, 5 and 6.
            this.addPicFrt.setOnClickListener(mCallback40);
            this.addPicSec.setOnClickListener(mCallback42);
            this.addPicThird.setOnClickListener(mCallback44);
            this.picFrt.setOnClickListener(mCallback41);
            this.picSec.setOnClickListener(mCallback43);
            this.picThird.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the ImageViews change visibility here; this pass leaves the containers and add
            // buttons as they are.
            this.picFrt.setVisibility(picFrtVisibility);
            this.picSec.setVisibility(picSecVisibility);
            this.picThird.setVisibility(picThirdVisibility);
            // bindPic receives each slot's container along with its pic, or with null for a slot
            // past the end of the list.
            AddPicLayout.bindPic(this.rlPicFrt, urlsGet0);
            AddPicLayout.bindPic(this.rlPicSec, urlsGet1);
            AddPicLayout.bindPic(this.rlPicThird, urlsGet2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mFlag and mAddPicHolder when the click happens. With a null holder the
        // click is ignored; otherwise the flag, which may be null, is passed on unchanged with the
        // slot index 0, 1 or 2.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {

                    addPicHolder.onAddPicClick(flag, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {

                    // Image view clicks also pass the clicked view as the first argument, whereas
                    // add button clicks pass only the flag and index.
                    addPicHolder.onPicClick(callbackArg_0, flag, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {

                    addPicHolder.onAddPicClick(flag, 1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {

                    addPicHolder.onPicClick(callbackArg_0, flag, 1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {

                    addPicHolder.onAddPicClick(flag, 2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                java.lang.Integer flag = mFlag;
                com.tencent.rapidapp.business.user.view.AddPicHolder addPicHolder = mAddPicHolder;
                if (addPicHolder != null) {

                    addPicHolder.onPicClick(callbackArg_0, flag, 2);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8;
     * every read and write of it sits inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addPicHolder
        flag 1 (0x2L): urls
        flag 2 (0x4L): flag
        flag 3 (0x8L): null
        flag 4 (0x10L): urls.size() > 1
        flag 5 (0x20L): urls.size() > 1
        flag 6 (0x40L): urls.size() > 0
        flag 7 (0x80L): urls.size() > 0
        flag 8 (0x100L): urls.size() > 2
        flag 9 (0x200L): urls.size() > 2
    flag mapping end*/
}
