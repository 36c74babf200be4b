/*
 * Initialises the red-point badge manager singleton, then adds a DynamicRedPoint listener to it,
 * in that order.
 */
package com.tencent.rapidapp.application.init;

import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.business.dynamic.redpoint.DynamicRedPoint;

import app.base.lib.util.init.Initializer;

/**
 * 红点管理器初始化
 *
 */
public class InitRedPoint extends Initializer {

    @Override
    public void doStep() {
        RedPointBadgeManager.getInstance().init();
        RedPointBadgeManager.getInstance().addListener(new DynamicRedPoint());
    }
}
