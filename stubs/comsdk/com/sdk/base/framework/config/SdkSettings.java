// Stand-in for the carrier one-key-login SDK (com.sdk.base.framework.config.SdkSettings): its switches for
// logging and debugging, both off.
package com.sdk.base.framework.config;

public final class SdkSettings {
    public static Boolean logEnabled = false;
    public static boolean debug = false;

    private SdkSettings() {
    }
}
