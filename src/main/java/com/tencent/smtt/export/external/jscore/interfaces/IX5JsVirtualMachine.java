/*
 * Gives access to one script context and a Looper, and takes pause, resume and destroy lifecycle
 * calls.
 */
package com.tencent.smtt.export.external.jscore.interfaces;

import android.os.Looper;

public abstract interface IX5JsVirtualMachine
{
	public abstract void destroy();

	public abstract IX5JsContext getContext();

	public abstract void onResume();

	public abstract void onPause();

	public abstract Looper getLooper();
}
