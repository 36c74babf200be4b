/*
 * Callback returning extra string key-value pairs for a given TypedBox.
 */
package com.tencent.melonteam.idl.crashmonitor;

import java.util.HashMap;

import app.box.TypedBox;

public interface IRACrashCallBack {
    HashMap<String,String> getExtraInfo(TypedBox info);
}
