/*
 * Typed access to the vertical_pics_layout layout. It holds five bindable values (a picture list,
 * a click holder, an Integer flag, a text content and an is-me Boolean) plus final references to
 * eight views: a text view, three image views, three frames and the root linear layout. The static
 * inflate and bind factories resolve the layout through DataBindingUtil, using the default
 * component when none is passed. The setters are abstract; the subclass stores each value in its
 * protected field and schedules a rebind, and the getters return those fields.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class VerticalPicsLayoutBinding extends android.databinding.ViewDataBinding {

    protected VerticalPicsLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView content
        , android.widget.ImageView picFrt
        , com.qmuiteam.qmui.layout.QMUIFrameLayout picLayoutFrt
        , com.qmuiteam.qmui.layout.QMUIFrameLayout picLayoutSec
        , com.qmuiteam.qmui.layout.QMUIFrameLayout picLayoutThird
        , android.widget.ImageView picSec
        , android.widget.ImageView picThird
        , android.widget.LinearLayout verticalRoot
        ) {
        // Stores the views the subclass has already looked up; which bindings index feeds which
        // parameter is decided by the subclass.
        super(bindingComponent, root_, localFieldCount);
        this.content = content;
        this.picFrt = picFrt;
        this.picLayoutFrt = picLayoutFrt;
        this.picLayoutSec = picLayoutSec;
        this.picLayoutThird = picLayoutThird;
        this.picSec = picSec;
        this.picThird = picThird;
        this.verticalRoot = verticalRoot;
    }

    /**
     * The subclass shows entries 0, 1 and 2 only. A null list, or a list shorter than three,
     * leaves the missing slots with null pictures.
     */
    public abstract void setUrls(@Nullable java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> Urls);

    @Nullable
    public java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> getUrls() {
        return mUrls;
    }
    @Bindable
    protected java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.ProfilePic> mUrls;
    /**
     * Receives taps on the three pictures; while it is null, taps are ignored.
     */
    public abstract void setAddPicHolder(@Nullable com.tencent.rapidapp.business.user.view.AddPicHolder AddPicHolder);

    @Nullable
    public com.tencent.rapidapp.business.user.view.AddPicHolder getAddPicHolder() {
        return mAddPicHolder;
    }
    @Bindable
    protected com.tencent.rapidapp.business.user.view.AddPicHolder mAddPicHolder;
    /**
     * Passed to the click holder as an int at tap time, with null becoming 0.
     */
    public abstract void setFlag(@Nullable java.lang.Integer Flag);

    @Nullable
    public java.lang.Integer getFlag() {
        return mFlag;
    }
    @Bindable
    protected java.lang.Integer mFlag;
    /**
     * Null or empty content hides the content text view; any other text shows it.
     */
    public abstract void setContent(@Nullable java.lang.String Content);

    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    @Bindable
    protected java.lang.String mContent;
    /**
     * Passed unchanged, together with each of the three pictures, to the picture-binding call.
     */
    public abstract void setIsMe(@Nullable java.lang.Boolean IsMe);

    @Nullable
    public java.lang.Boolean getIsMe() {
        return mIsMe;
    }
    @Bindable
    protected java.lang.Boolean mIsMe;

    /**
     * These view references are final and non-null after construction, so callers can reach the
     * views without looking them up again.
     */
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView picFrt;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIFrameLayout picLayoutFrt;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIFrameLayout picLayoutSec;
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIFrameLayout picLayoutThird;
    @NonNull
    public final android.widget.ImageView picSec;
    @NonNull
    public final android.widget.ImageView picThird;
    @NonNull
    public final android.widget.LinearLayout verticalRoot;

    @NonNull
    public static VerticalPicsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With no component given, uses DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerticalPicsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerticalPicsLayoutBinding>inflate(inflater, com.tencent.pelsavan.R.layout.vertical_pics_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerticalPicsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerticalPicsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: a null parent and attachToRoot false.
        return android.databinding.DataBindingUtil.<VerticalPicsLayoutBinding>inflate(inflater, com.tencent.pelsavan.R.layout.vertical_pics_layout, null, false, bindingComponent);
    }
    public static VerticalPicsLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerticalPicsLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from vertical_pics_layout.
        return (VerticalPicsLayoutBinding) bind(bindingComponent, view, com.tencent.pelsavan.R.layout.vertical_pics_layout);
    }
}
