/*
 * Compile-time switches for the client package: tracing is off, profile logging and JS preloading
 * are on, and all three prestart options are off.
 */
package com.tencent.qg.sdk.client;

public class QGFunction {
    public final static boolean QG_TRACE = false;
    public final static boolean QG_PROFILE_LOG = true;

    public final static boolean PRESTART_SURFACE_CREATE = false;
    public final static boolean PRESTART_ENGINE_LOCAL = false;
    public final static boolean PRESTART_ENGINE_REMOTE = false;

    public final static boolean PRELOAD_QGJS = true;

}
