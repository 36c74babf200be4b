/*
 * Declares a script context. Source text with a URL is evaluated either directly to an IX5JsValue
 * or later through a ValueCallback, as a value or as a String. Java objects can be bound into the
 * context, and errors go to a callback set with setErrorCallback. writeBytes and readBytes
 * exchange byte arrays under an int.
 */
package com.tencent.smtt.export.external.jscore.interfaces;

import android.webkit.ValueCallback;

import java.net.URL;

public abstract interface IX5JsContext
{
	public abstract void setErrorCallback(ValueCallback<IX5JsError> paramValueCallback);

	public abstract IX5JsValue evaluateScript(String paramString, URL paramURL);

	public abstract void evaluateForValue(String paramString, ValueCallback<IX5JsValue> paramValueCallback, URL paramURL);

	public abstract void evaluateForString(String paramString, ValueCallback<String> paramValueCallback, URL paramURL);

	public abstract void bindObject(Object paramObject, String paramString);

	public abstract void addObject(Object paramObject);

	public abstract void removeGlobal(String paramString);

	public abstract void linkContext(String paramString1, IX5JsContext paramX5JsContext, String paramString2);

	public abstract void logMessage(String paramString);

	public abstract int getId();

	public abstract void destroy();

	public abstract int writeBytes(int paramInt, byte[] paramArrayOfByte);

	public abstract byte[] readBytes(int paramInt);
}
