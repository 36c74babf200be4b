/*
 * Declares the binding type for the item_sublayout_review_audio layout. It holds one bindable
 * ReviewAudioItem, whose setter a concrete subclass implements, and direct fields for the audio
 * panel, the seconds text and the voice icon. The inflate overloads all end in
 * DataBindingUtil.inflate with R.layout.item_sublayout_review_audio, and the bind overloads wrap
 * an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.review.view.adapter.ReviewAudioItems;

public abstract class ItemSublayoutReviewAudioBinding extends android.databinding.ViewDataBinding {
    public abstract void setModel(@Nullable ReviewAudioItems.ReviewAudioItem Model);
    /**
     * Returns the item last stored by the subclass setter; null until one is set.
     */
    @Nullable
    public ReviewAudioItems.ReviewAudioItem getModel() { return mModel; }
    @Bindable
    protected ReviewAudioItems.ReviewAudioItem mModel;
    /**
     * Root layout of the sublayout.
     */
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUILinearLayout audioPanel;
    /**
     * Shows the audio length in seconds.
     */
    @NonNull
    public final android.widget.TextView seconds;
    @NonNull
    public final android.widget.ImageView voiceIcon;
    /**
     * The views arrive already resolved and are kept in final fields; _localFieldCount sets how
     * many observable slots the base class reserves.
     */
    protected ItemSublayoutReviewAudioBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.qmuiteam.qmui.layout.QMUILinearLayout audioPanel
        , android.widget.TextView seconds
        , android.widget.ImageView voiceIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPanel = audioPanel;
        this.seconds = seconds;
        this.voiceIcon = voiceIcon;
    }

    @NonNull
    public static com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot)
    {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        return (com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBinding)android.databinding.DataBindingUtil.<com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBinding>inflate(inflater, R.layout.item_sublayout_review_audio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSublayoutReviewAudioBinding inflate(@NonNull android.view.LayoutInflater inflater)
    {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // Null parent and no attach, so the root comes back detached.
        return (com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBinding)android.databinding.DataBindingUtil.<com.tencent.rapidapp.databinding.ItemSublayoutReviewAudioBinding>inflate(inflater, R.layout.item_sublayout_review_audio, null, false, bindingComponent);
    }

    public static ItemSublayoutReviewAudioBinding bind(@NonNull android.view.View view)
    {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSublayoutReviewAudioBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)
    {
        // Binds an existing view to this layout id rather than inflating a new one.
        return (ItemSublayoutReviewAudioBinding)bind(bindingComponent, view, R.layout.item_sublayout_review_audio);
    }

}
