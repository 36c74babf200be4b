// Stand-in for the GDT ad attribution SDK's register and login actions: taken and reported nowhere.
package com.qq.gdt.action;

public class ActionUtils {
    public static void onRegister(String method, boolean succeeded) {
    }

    public static void onLogin(String method, boolean succeeded) {
    }
}
