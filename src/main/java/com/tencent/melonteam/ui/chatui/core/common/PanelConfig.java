/*
 * Holds a panel container, a host view and a lifecycle owner, created only through the nested
 * builder; any field whose setter is skipped stays null.
 */
package com.tencent.melonteam.ui.chatui.core.common;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;

public class PanelConfig {
    public PanelLayoutContainer container = null;
    public View view = null;
    public LifecycleOwner lifecycleOwner = null;


    private PanelConfig() {
    }

    public static class PanelConfigBuilder {
        private PanelConfig config = null;

        public PanelConfigBuilder() {
            config = new PanelConfig();
        }

        public PanelConfigBuilder setContainer(PanelLayoutContainer value) {
            config.container = value;
            return this;
        }

        public PanelConfigBuilder setView(View value) {
            config.view = value;
            return this;
        }

        public PanelConfigBuilder setLifecycleOwner(LifecycleOwner value) {
            config.lifecycleOwner = value;
            return this;
        }

        /**
         * Hands back the single instance the builder wraps, so later setter calls keep changing it
         * and repeated builds return the same object.
         */
        public PanelConfig build() {
            return config;
        }
    }
}
