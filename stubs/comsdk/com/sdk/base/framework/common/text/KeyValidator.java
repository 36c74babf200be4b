// Stand-in for the carrier one-key-login SDK (com.sdk.base.framework.common.text.KeyValidator): whether an
// API key can be stored; any non-blank key can.
package com.sdk.base.framework.common.text;

public final class KeyValidator {
    private KeyValidator() {
    }

    public static boolean isValid(String apiKey) {
        return apiKey != null && !apiKey.trim().isEmpty();
    }
}
