/*
 * Abstract base for the binding of the item_person_profile_tinder_match layout. It holds public
 * final references to the layout's views, including five nested TextCardTagsBinding instances,
 * plus the view model field. The static inflate and bind methods all pass that layout id to
 * DataBindingUtil or ViewDataBinding.bind and cast the result to this type. Subclasses must
 * implement setViewModel, and getViewModel returns whatever they last stored in mViewModel.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.base.globalplayer.TextureViewContainer;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder;

public abstract class ItemPersonProfileTinderMatchBinding extends ViewDataBinding {
    @NonNull
    public final TextView age;
    @NonNull
    public final LinearLayout bottomInfoLayout;
    @NonNull
    public final TextView buttonRetry;
    @NonNull
    public final QMUIRelativeLayout container1;
    @NonNull
    public final LinearLayout firstLineLayout;
    @NonNull
    public final ImageView matchuiItemFaceId;
    @NonNull
    public final ImageView matchuiItemIspic;
    @NonNull
    public final LinearLayout profileBottom;
    @NonNull
    public final LinearLayout secondLineLayout;
    @NonNull
    public final TextCardTagsBinding tag1;
    @NonNull
    public final TextCardTagsBinding tag2;
    @NonNull
    public final TextCardTagsBinding tag3;
    @NonNull
    public final TextCardTagsBinding tag4;
    @NonNull
    public final TextCardTagsBinding tag5;
    @NonNull
    public final NeoImageView thumb;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final TextureViewContainer videoView;
    /**
     * Null until a subclass's setViewModel stores a model. The base class itself never writes it.
     */
    @Bindable
    protected TinderMatchHolder.TinderMatchViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the base ViewDataBinding reserves. Each
     * setContainedBinding call links a nested tag binding to this one, so a rebind request in the
     * nested binding is routed through this binding.
     */
    protected ItemPersonProfileTinderMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView age, LinearLayout bottomInfoLayout, TextView buttonRetry, QMUIRelativeLayout container1, LinearLayout firstLineLayout, ImageView matchuiItemFaceId, ImageView matchuiItemIspic, LinearLayout profileBottom, LinearLayout secondLineLayout, TextCardTagsBinding tag1, TextCardTagsBinding tag2, TextCardTagsBinding tag3, TextCardTagsBinding tag4, TextCardTagsBinding tag5, NeoImageView thumb, FrameLayout videoContainer, TextureViewContainer videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.bottomInfoLayout = bottomInfoLayout;
        this.buttonRetry = buttonRetry;
        this.container1 = container1;
        this.firstLineLayout = firstLineLayout;
        this.matchuiItemFaceId = matchuiItemFaceId;
        this.matchuiItemIspic = matchuiItemIspic;
        this.profileBottom = profileBottom;
        this.secondLineLayout = secondLineLayout;
        this.tag1 = tag1;
        setContainedBinding(this.tag1);
        this.tag2 = tag2;
        setContainedBinding(this.tag2);
        this.tag3 = tag3;
        setContainedBinding(this.tag3);
        this.tag4 = tag4;
        setContainedBinding(this.tag4);
        this.tag5 = tag5;
        setContainedBinding(this.tag5);
        this.thumb = thumb;
        this.videoContainer = videoContainer;
        this.videoView = videoView;
    }

    /**
     * Must store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable TinderMatchHolder.TinderMatchViewModel viewModel);

    @Nullable
    public TinderMatchHolder.TinderMatchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to root.
     */
    @NonNull
    public static ItemPersonProfileTinderMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonProfileTinderMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPersonProfileTinderMatchBinding>inflate(inflater, R.layout.item_person_profile_tinder_match, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonProfileTinderMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static ItemPersonProfileTinderMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPersonProfileTinderMatchBinding>inflate(inflater, R.layout.item_person_profile_tinder_match, null, false, bindingComponent);
    }
    /**
     * For a view tree that is already inflated; the view should be the root of this same layout.
     */
    public static ItemPersonProfileTinderMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonProfileTinderMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPersonProfileTinderMatchBinding)bind(bindingComponent, view, R.layout.item_person_profile_tinder_match);
    }
}
