/*
 * Callback that receives a map of named TypedBox values once a notification is handled.
 */
package com.tencent.melonteam.idl.push;

import java.util.HashMap;

import app.box.TypedBox;

public interface IRANotificationHandledCallBack {
        void onNotificationHandled(HashMap<String, TypedBox> params);
}
