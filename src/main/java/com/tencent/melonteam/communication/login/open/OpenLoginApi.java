/*
 * Contract for a third-party login provider: it starts login from an activity, takes the activity
 * result back through handleActivityResult, and reports the outcome to the set listener.
 */
package com.tencent.melonteam.communication.login.open;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RALoginType;

public interface OpenLoginApi {

    RALoginType getType();

    void login(@NonNull Activity activity);

    void handleActivityResult(Intent intent);

    void setListener(OpenLoginListener listener);
}
