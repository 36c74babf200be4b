/*
 * Describes a script failure as two strings: its message and its stack trace.
 */
package com.tencent.smtt.export.external.jscore.interfaces;

public abstract interface IX5JsError
{
	public abstract String getMessage();

	public abstract String getStackTrace();
}
