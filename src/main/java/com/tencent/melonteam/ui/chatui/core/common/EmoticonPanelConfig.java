/*
 * Carries the settings for an emoticon panel: the layout, scroll and auto-play flags, a host view,
 * a lifecycle owner and an audio recorder. Callers get an instance only through the nested
 * builder, chaining setters and then calling build. The fields stay public so consumers read them
 * directly.
 */
package com.tencent.melonteam.ui.chatui.core.common;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;

public class EmoticonPanelConfig {
    public BasicEmotionIconPanelLayout panelLayout;
    public boolean scrollable;
    public boolean autoPlay;
    public View view;
    public LifecycleOwner lifecycleOwner;
    public AudioRecorderFactory.AudioRecorder listener;


    /**
     * Private so that instances come only from the builder; every field starts as null or false,
     * which is what a caller gets for any setter it skips.
     */
    private EmoticonPanelConfig() {
        panelLayout = null;
        scrollable = false;
        autoPlay = false;
        view = null;
        lifecycleOwner = null;
        listener = null;
    }

    public static class EmoticonPanelConfigBuilder {
        private EmoticonPanelConfig config;

        public EmoticonPanelConfigBuilder() {
            config = new EmoticonPanelConfig();
        }

        public EmoticonPanelConfigBuilder setPanelLayout(BasicEmotionIconPanelLayout value) {
            config.panelLayout = value;
            return this;
        }

        public EmoticonPanelConfigBuilder setAutoPlay(boolean value) {
            config.autoPlay = value;
            return this;
        }

        public EmoticonPanelConfigBuilder setScrollable(boolean value) {
            config.scrollable = value;
            return this;
        }

        public EmoticonPanelConfigBuilder setView(View value) {
            config.view = value;
            return this;
        }

        public EmoticonPanelConfigBuilder setLifecycleOwner(LifecycleOwner value) {
            config.lifecycleOwner = value;
            return this;
        }

        public EmoticonPanelConfigBuilder setListener(AudioRecorderFactory.AudioRecorder value) {
            config.listener = value;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so setters called after build
         * still change the returned config, and calling build twice yields the same object.
         */
        public EmoticonPanelConfig build() {
            return config;
        }
    }
}
