/*
 * Exposes the four views of the im_aio_video_item layout as typed fields: a root container, a
 * RATextureView and two NeoImageView instances. It also provides the factories that produce a
 * binding for that layout. The inflate overloads end in DataBindingUtil.inflate, and the bind
 * overloads end in ViewDataBinding.bind. Overloads that take no component use the default one.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.view.RATextureView;
import com.tencent.lovelyvoice.R;

/**
 * Holds no binding variables; only the subclass tracks rebind state.
 */
public abstract class ImAioVideoItemBinding extends ViewDataBinding {
    /**
     * Root of the layout, taken from binding slot 0.
     */
    @NonNull
    public final QMUIRelativeLayout container1;
    @NonNull
    public final NeoImageView playBtn;
    @NonNull
    public final NeoImageView thumb;
    @NonNull
    public final RATextureView videoView;
    /**
     * Views are stored in parameter order, which differs from slot order, so the subclass has to
     * pass each slot to the matching parameter.
     */
    protected ImAioVideoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , QMUIRelativeLayout container1
        , NeoImageView playBtn
        , NeoImageView thumb
        , RATextureView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container1 = container1;
        this.playBtn = playBtn;
        this.thumb = thumb;
        this.videoView = videoView;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ImAioVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImAioVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImAioVideoItemBinding>inflate(inflater, R.layout.im_aio_video_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller adds the root view to a container afterward.
     */
    @NonNull
    public static ImAioVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImAioVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImAioVideoItemBinding>inflate(inflater, R.layout.im_aio_video_item, null, false, bindingComponent);
    }

    /**
     * Returns an existing binding for the view when there is one. The view must be the root of an
     * im_aio_video_item layout.
     */
    public static ImAioVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImAioVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ImAioVideoItemBinding)bind(bindingComponent, view, R.layout.im_aio_video_item);
    }
}
