// Stand-in for Tencent's GDT ad attribution SDK: it takes the actions that the app logs and reports nothing
// anywhere.
package com.qq.gdt.action;

import org.json.JSONObject;

public class GDTAction {
    public static void logAction(String actionType) {
    }

    public static void logAction(String actionType, JSONObject params) {
    }

    public static void setUserUniqueId(String userId) {
    }
}
