// Stand-in for Tencent Bugly's crash report: posted exceptions are taken and reported nowhere.
package com.tencent.bugly.crashreport;

import java.util.Map;

public class CrashReport {
    public static class CrashHandleCallback {
        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                   String errorMessage, String errorStack) {
            return null;
        }

        public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType,
                                                                    String errorMessage, String errorStack) {
            return null;
        }
    }

    /**
     * Takes the exception and reports it nowhere, whereas Bugly would record it for upload.
     */
    public static void postException(int category, String errorType, String errorMessage, String errorStack,
                                     Map<String, String> extraInfo) {
    }
}
