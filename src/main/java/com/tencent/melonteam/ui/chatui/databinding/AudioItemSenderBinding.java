/*
 * Data-binding base class for the im_aio_audio_item_sender layout. It exposes the layout's views
 * as final fields: a sender panel and a receiver panel, each with a seconds text and a voice icon.
 * The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout id, and the layout's Impl subclass
 * supplies the view lookups.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class AudioItemSenderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout receiverPanel;

  @NonNull
  public final TextView secondsView;

  @NonNull
  public final TextView secondsView2;

  @NonNull
  public final LinearLayout senderPanel;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ImageView voiceIcon2;

  /**
   * Called by the subclass once it has looked up every view. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected AudioItemSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, LinearLayout receiverPanel, TextView secondsView,
      TextView secondsView2, LinearLayout senderPanel, ImageView voiceIcon,
      ImageView voiceIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.receiverPanel = receiverPanel;
    this.secondsView = secondsView;
    this.secondsView2 = secondsView2;
    this.senderPanel = senderPanel;
    this.voiceIcon = voiceIcon;
    this.voiceIcon2 = voiceIcon2;
  }

  /**
   * Inflates the layout under root; attachToRoot decides whether the new view is added to root or
   * only uses its layout params.
   */
  @NonNull
  public static AudioItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast-free generic call returns the binding created for this exact layout id.
    return ViewDataBinding.<AudioItemSenderBinding>inflateInternal(inflater, R.layout.im_aio_audio_item_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AudioItemSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioItemSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioItemSenderBinding>inflateInternal(inflater, R.layout.im_aio_audio_item_sender, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static AudioItemSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioItemSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from the
    // im_aio_audio_item_sender layout.
    return (AudioItemSenderBinding)bind(component, view, R.layout.im_aio_audio_item_sender);
  }
}
