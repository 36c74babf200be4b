/*
 * Exposes the views of the im_aio_audio_item_sender layout as final fields and provides the static
 * factories that create a binding for that layout or look one up. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are filled once, through the protected
 * constructor, so they can be read as soon as a factory returns.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;

/**
 * Abstract because the subclass supplies the rebind logic: invalidateAll, hasPendingBindings,
 * setVariable, onFieldChange and executeBindings. No binding variables are declared here, so there
 * are no getters or setters.
 */
public abstract class ImAioAudioItemSenderBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the subclass passes the view held in binding slot 0 here.
     */
    @NonNull
    public final FrameLayout audioPanel;
    @NonNull
    public final LinearLayout receiverPanel;
    @NonNull
    public final TextView seconds;
    @NonNull
    public final TextView seconds2;
    @NonNull
    public final LinearLayout senderPanel;
    @NonNull
    public final ImageView voiceIcon;
    @NonNull
    public final ImageView voiceIcon2;
    /**
     * localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
     * passes 0. Arguments are assigned in parameter order, so swapping two views of the same type
     * still compiles but binds the wrong view.
     */
    protected ImAioAudioItemSenderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout audioPanel
        , LinearLayout receiverPanel
        , TextView seconds
        , TextView seconds2
        , LinearLayout senderPanel
        , ImageView voiceIcon
        , ImageView voiceIcon2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.audioPanel = audioPanel;
        this.receiverPanel = receiverPanel;
        this.seconds = seconds;
        this.seconds2 = seconds2;
        this.senderPanel = senderPanel;
        this.voiceIcon = voiceIcon;
        this.voiceIcon2 = voiceIcon2;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImAioAudioItemSenderBinding>inflate(inflater, R.layout.im_aio_audio_item_sender, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * to a container.
     */
    @NonNull
    public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImAioAudioItemSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImAioAudioItemSenderBinding>inflate(inflater, R.layout.im_aio_audio_item_sender, null, false, bindingComponent);
    }

    /**
     * Returns the binding already attached to the view if one exists, and otherwise creates one.
     * The view must be the root of an im_aio_audio_item_sender layout.
     */
    public static ImAioAudioItemSenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImAioAudioItemSenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ImAioAudioItemSenderBinding)bind(bindingComponent, view, R.layout.im_aio_audio_item_sender);
    }
}
