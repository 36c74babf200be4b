/*
 * Callback contract reporting a login's outcome: success, failure or cancellation.
 */
package com.tencent.melonteam.ui.loginui;

public interface LoginCallback {
    void onSuccess();
    void onFailure();
    void onCancel();
}
