/*
 * Holds the names of the built-in Flutter instances.
 */
package com.tencent.rapidapp.flutter;

/**
 * 内置flutter名字常量
 */
public class FlutterNames {

    public static final String FLUTTER = "Flutter";

    public static final String FLUTTER_CHAT = "FlutterChat";
}
