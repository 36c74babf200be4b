/*
 * Builds the delegate configuration that a hybrid fragment is created from. createDelegate asks
 * the global hybrid context for a decorator class provider, but only if the context implements
 * DecoratorConfig; otherwise it uses a new DecoratorClassList. It gets that provider's classes for
 * the given mode and moves the plugin, sonic and web view decorators to the front. It then adds
 * every class, in that order, to a fresh DelegateHolder. The single instance is created lazily
 * through a holder class.
 */
package com.tencent.hybrid.fragment;

import androidx.fragment.app.Fragment;

import com.tencent.hybrid.fragment.config.DecoratorClassList;
import com.tencent.hybrid.fragment.config.DecoratorClassProvider;
import com.tencent.hybrid.fragment.config.DecoratorConfig;
import com.tencent.hybrid.fragment.decorator.PluginEngineDecorator;
import com.tencent.hybrid.fragment.decorator.WebViewDecorator;
import com.tencent.hybrid.fragment.extension.sonic.SonicDecorator;

import lib.framework.component.delegate.DelegateGroup;
import hybrid.core.HybridContext;
import hybrid.core.HybridManager;

import java.util.ArrayList;

public class DelegateManager {

    private DelegateManager() {

    }

    public DelegateGroup.Config createDelegate(int mode) {
        HybridContext context = HybridManager.getInstance().getContext();
        DecoratorClassProvider classProvider;
        if (context instanceof DecoratorConfig) {
            classProvider = ((DecoratorConfig) context).getClassProvider();
        } else {
            classProvider = null;
        }
        // If the provider returns null, sortDelegates and the add loop both skip it, and an empty
        // holder is returned.
        ArrayList<Class<? extends HybridFragmentCallback>> clazzList =
                (classProvider == null ? new DecoratorClassList() : classProvider).getDecoratorClasses(mode);
        sortDelegates(clazzList);
        DelegateGroup.Config<Fragment, HybridFragmentCallback, HybridFragment.DelegateHolder> delegateHolder = new HybridFragment.DelegateHolder();
        if (clazzList != null) {
            for (Class<? extends HybridFragmentCallback> clazz : clazzList) {
                delegateHolder.add(clazz);
            }
        }
        return delegateHolder;
    }

    // Moves the plugin, sonic and web view decorators to the front, in that order
    private void sortDelegates(ArrayList<Class<? extends HybridFragmentCallback>> delegates) {
        if (delegates == null) {
            return;
        }
        Class<? extends HybridFragmentCallback> pluginDelegate = null;
        Class<? extends HybridFragmentCallback> sonicDelegate = null;
        Class<? extends HybridFragmentCallback> webViewDelegate = null;
        // The loop walks backwards so that remove(i) never shifts an element it has yet to visit.
        // When several classes match the same decorator type, the match with the lowest index ends
        // up in the variable. Every other match of that type is removed and not added back.
        for (int i = delegates.size() - 1; i >= 0; i--) {
            Class<? extends HybridFragmentCallback> delegate = delegates.get(i);
            // The else-if chain gives precedence to the plugin type, so a class that extends more
            // than one of these decorators is treated only as a plugin.
            if (PluginEngineDecorator.class.isAssignableFrom(delegate)) {
                pluginDelegate = delegates.remove(i);
            } else if (SonicDecorator.class.isAssignableFrom(delegate)) {
                sonicDelegate = delegates.remove(i);
            } else if (WebViewDecorator.class.isAssignableFrom(delegate)) {
                webViewDelegate = delegates.remove(i);
            }
        }
        // Each insert goes at index 0, so the last one inserted ends up first. For example, [A,
        // Web, B, Plugin] becomes [A, B] after removal, then [Web, A, B], and then [Plugin, Web,
        // A, B].
        if (null != webViewDelegate) {
            delegates.add(0, webViewDelegate);
        }
        if (null != sonicDelegate) {
            delegates.add(0, sonicDelegate);
        }
        if (null != pluginDelegate) {
            delegates.add(0, pluginDelegate);
        }
    }

    /**
     * The nested class is only initialised on the first getInstance call. The JVM runs class
     * initialisation once, even under concurrent access.
     */
    private static class SingletonHolder {
        private static final DelegateManager INSTANCE = new DelegateManager();
    }

    public static DelegateManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
