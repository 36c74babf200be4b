/*
 * Lets a host activity take Flutter's result on return to native.
 */
package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import java.util.HashMap;

interface BackToNativeListener
{
    void onBackToNative( HashMap result);
}
