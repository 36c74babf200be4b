/*
 * Maps an integer config type, passed in the intent under configTypeKey, to the decorator classes
 * to instantiate.
 */
package com.tencent.hybrid.fragment.config;

import com.tencent.hybrid.fragment.HybridFragmentCallback;

import java.util.ArrayList;

public interface DecoratorClassProvider {
    String configTypeKey = "decoratorConfigType";

    ArrayList<Class<? extends HybridFragmentCallback>> getDecoratorClasses(int type);
}
