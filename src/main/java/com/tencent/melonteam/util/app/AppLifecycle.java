/*
 * Empty marker type for the lifecycle listener that AppGlobals stores.
 */
package com.tencent.melonteam.util.app;

public interface AppLifecycle {
}
