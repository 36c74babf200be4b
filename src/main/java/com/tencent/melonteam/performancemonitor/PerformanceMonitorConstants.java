/*
 * Groups two string constants, a module name and a scene name, in one interface.
 */
package com.tencent.melonteam.performancemonitor;

public interface PerformanceMonitorConstants {
    /**
     * 模块名
     */
    String MODULE_NAME = "IRAPerformanceMonitorModule";

    /**
     * 全量场景名
     */
    String SCENE_ALL_NAME = "SCENE_ALL";
}
