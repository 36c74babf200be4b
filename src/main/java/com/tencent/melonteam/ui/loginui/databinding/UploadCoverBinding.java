/*
 * Holds the view fields, the view-model variable and the inflate and bind factories for the
 * fragment_upload_cover layout. A concrete subclass supplies setViewModel and passes the mapped
 * views into the protected constructor. Callers get instances through inflate or bind, which go
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.ui.loginui.UploadCoverViewModel;

public abstract class UploadCoverBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned once in the constructor from the views the
     * subclass supplies.
     */
    @NonNull
    public final RelativeLayout progressBg;
    @NonNull
    public final NeoImageView photoDisplay;
    @NonNull
    public final QMUILinearLayout uploadingMask;
    @NonNull
    public final LinearLayout pageTitle;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextureView videoView;
    @NonNull
    public final TextView title;
    @NonNull
    public final QMUIRoundButton uploadButton;
    @NonNull
    public final SpeedFlexibleRecyclerView coverGallery;
    @NonNull
    public final QMUIFrameLayout previewBorder;
    @NonNull
    public final FrameLayout coverContainer;
    @NonNull
    public final FrameLayout videoViewContainer;
    /**
     * Stays null until a view model is set, and getViewModel returns the current value.
     */
    @Bindable
    protected UploadCoverViewModel mViewModel;

    /**
     * The parameter order differs from the field order. A subclass passes views by position, and
     * several share a type (subTitle and title, progressBg and topBar). A swap here
     * still compiles but binds the wrong view.
     */
    protected UploadCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout progressBg
        , SpeedFlexibleRecyclerView coverGallery
        , QMUIRoundButton uploadButton
        , NeoImageView photoDisplay
        , LinearLayout pageTitle
        , TextView subTitle
        , TextView title
        , RelativeLayout topBar
        , QMUILinearLayout uploadingMask
        , TextureView videoView
        , QMUIFrameLayout previewBorder
        , FrameLayout coverContainer
        , FrameLayout videoViewContainer
    ) {
        // The local field count tells the base class how many observable slots the subclass will
        // use.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBg = progressBg;
        this.photoDisplay = photoDisplay;
        this.uploadingMask = uploadingMask;
        this.pageTitle = pageTitle;
        this.subTitle = subTitle;
        this.topBar = topBar;
        this.videoView = videoView;
        this.title = title;
        this.uploadButton = uploadButton;
        this.coverGallery = coverGallery;
        this.previewBorder = previewBorder;
        this.coverContainer = coverContainer;
        this.videoViewContainer = videoViewContainer;
    }

    public abstract void setViewModel(@Nullable UploadCoverViewModel viewModel);

    @Nullable
    public UploadCoverViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component, and attachToRoot has its usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which binding to build, so it has to stay
        // fragment_upload_cover for the cast to this type to hold.
        return ViewDataBinding.<UploadCoverBinding>inflateInternal(inflater, com.tencent.lovelyvoice.R.layout.fragment_upload_cover, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root view is left detached, as the call below passes null and false.
     */
    @NonNull
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UploadCoverBinding>inflateInternal(inflater, com.tencent.lovelyvoice.R.layout.fragment_upload_cover, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static UploadCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadCoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for the view through the layout id; the cast assumes the view came
        // from fragment_upload_cover.
        return (UploadCoverBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.fragment_upload_cover);
    }
}
