package com.tencent.melonteam.ui.loginui.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Base type for the fragment_upload_cover layout. It holds the views that have ids, and a subclass
 * supplies the binding logic.
 */
public abstract class UploadCoverBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final NeoImageView coverImage;
    @NonNull
    public final QMUILinearLayout roundedLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextureView previewTexture;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final QMUIRoundButton uploadButton;
    @NonNull
    public final SpeedFlexibleRecyclerView uploadRecycler;
    @NonNull
    public final QMUIFrameLayout cropFrame;
    @Bindable
    protected UploadCoverViewModel viewModel;

    /**
     * The parameter order differs from the field order. A subclass passes views by position, and
     * several share a type (hintText and titleText, bottomLayout and rootLayout). A swap here
     * still compiles but binds the wrong view.
     */
    protected UploadCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout
        , SpeedFlexibleRecyclerView uploadRecycler
        , QMUIRoundButton uploadButton
        , NeoImageView coverImage
        , LinearLayout infoLayout
        , TextView hintText
        , TextView titleText
        , RelativeLayout rootLayout
        , QMUILinearLayout roundedLayout
        , TextureView previewTexture
        , QMUIFrameLayout cropFrame
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.roundedLayout = roundedLayout;
        this.infoLayout = infoLayout;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
        this.previewTexture = previewTexture;
        this.titleText = titleText;
        this.uploadButton = uploadButton;
        this.uploadRecycler = uploadRecycler;
        this.cropFrame = cropFrame;
    }

    public abstract void setViewModel(@Nullable UploadCoverViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    @Nullable
    public UploadCoverViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path uses the same layout. The deprecated overloads only add an explicit
     * binding component.
     */
    @NonNull
    @Deprecated
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<UploadCoverBinding>inflateInternal(inflater, com.tencent.lovelyvoice.R.layout.fragment_upload_cover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UploadCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Never attaches to a parent, so the caller must add the root view.
        return ViewDataBinding.<UploadCoverBinding>inflateInternal(inflater, com.tencent.lovelyvoice.R.layout.fragment_upload_cover, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated fragment_upload_cover layout.
     */
    public static UploadCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UploadCoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UploadCoverBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.fragment_upload_cover);
    }
}
