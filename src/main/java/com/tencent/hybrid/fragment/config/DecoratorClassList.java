/*
 * Supplies the ordered set of decorator classes that make up a hybrid fragment: status bar, title
 * bar, web view, progress bar, error view, plugin engine, sonic and bottom bar. The type argument
 * is never read, so every config type gets the same eight classes in the same order.
 */
package com.tencent.hybrid.fragment.config;

import com.tencent.hybrid.fragment.HybridFragmentCallback;
import com.tencent.hybrid.fragment.decorator.BottomBarDecorator;
import com.tencent.hybrid.fragment.decorator.ErrorViewDecorator;
import com.tencent.hybrid.fragment.decorator.PluginEngineDecorator;
import com.tencent.hybrid.fragment.decorator.ProgressBarDecorator;
import com.tencent.hybrid.fragment.decorator.StatusBarDecorator;
import com.tencent.hybrid.fragment.decorator.TitleBarDecorator;
import com.tencent.hybrid.fragment.decorator.WebViewDecorator;
import com.tencent.hybrid.fragment.extension.sonic.SonicDecorator;

import java.util.ArrayList;

public class DecoratorClassList implements DecoratorClassProvider {
    @Override
    public ArrayList<Class<? extends HybridFragmentCallback>> getDecoratorClasses(int type) {
        // A new list is built on each call, so a caller may add, remove or reorder entries without
        // affecting later calls.
        ArrayList<Class<? extends HybridFragmentCallback>> clsList = new ArrayList<>();
        clsList.add(StatusBarDecorator.class);
        clsList.add(TitleBarDecorator.class);
        clsList.add(WebViewDecorator.class);
        clsList.add(ProgressBarDecorator.class);
        clsList.add(ErrorViewDecorator.class);
        clsList.add(PluginEngineDecorator.class);
        clsList.add(SonicDecorator.class);
        clsList.add(BottomBarDecorator.class);
        return clsList;
    }
}
