/*
 * Declares RefreshEvent, an empty class with no fields or methods.
 */
package com.tencent.rapidapp.base.webview.uiplugin

class RefreshEvent
