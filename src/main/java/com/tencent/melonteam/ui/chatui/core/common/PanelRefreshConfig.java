/*
 * Holds the settings for refreshing a panel: container, host view, lifecycle owner, an
 * auto-refresh flag, a visibility flag, and a minimum and maximum delay. Instances come only from
 * the nested builder, which also accepts a recorder and a legacy flag without storing either one.
 * build returns the builder's one instance.
 */
package com.tencent.melonteam.ui.chatui.core.common;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;

public class PanelRefreshConfig {
    public PanelLayoutContainer container = null;
    public boolean autoRefresh = false;
    public View view = null;
    public LifecycleOwner lifecycleOwner = null;
    /**
     * The delays default to 1 and 60, and nothing here checks that minDelay stays at or below
     * maxDelay, so setMinDelay(100) with the default maxDelay leaves 100 and 60 stored as given.
     */
    public long minDelay = 1;
    public long maxDelay = 60;
    /**
     * Starts as true; only setVisible(false) changes it.
     */
    public boolean visible = true;
    private PanelRefreshConfig(){

    }

    public static class PanelRefreshConfigBuilder {
        private PanelRefreshConfig config = null;

        public PanelRefreshConfigBuilder() {
            this.config = new PanelRefreshConfig();
        }

        // Accepted for API compatibility; the value is ignored.
        public PanelRefreshConfigBuilder setRecorder(AudioRecorderFactory.AudioRecorder value) {
            return this;
        }

        // Accepted for API compatibility; the value is ignored.
        public PanelRefreshConfigBuilder setLegacyFlag(boolean value) {
            return this;
        }


        public PanelRefreshConfigBuilder setContainer(PanelLayoutContainer value) {
            config.container = value;
            return this;
        }

        public PanelRefreshConfigBuilder setMinDelay(long value){
            config.minDelay = value;
            return this;
        }

        public PanelRefreshConfigBuilder setVisible(boolean value) {
            config.visible = value;
            return this;
        }

        public PanelRefreshConfigBuilder setAutoRefresh(boolean value) {
            config.autoRefresh = value;
            return this;
        }

        public PanelRefreshConfigBuilder setView(View value) {
            config.view = value;
            return this;
        }

        public PanelRefreshConfigBuilder setLifecycleOwner(LifecycleOwner value) {
            config.lifecycleOwner = value;
            return this;
        }

        public PanelRefreshConfigBuilder setMaxDelay(long value){
            config.maxDelay = value;
            return this;
        }

        /**
         * Returns the same instance every time, so setter calls made later still change a config
         * that was already handed out.
         */
        public PanelRefreshConfig build() {
            return this.config;
        }
    }
}
