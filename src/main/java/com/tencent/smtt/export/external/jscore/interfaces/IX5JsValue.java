/*
 * Wraps one script value. A set of boolean type tests tells the caller which conversion fits:
 * toNumber, toString, toByteBuffer, getValue or cast to a Java class. A callable value can be
 * invoked or constructed with an Object array of arguments, and each such call returns another
 * wrapped value. The nested factory converts plain Java objects to wrapped values and back under
 * one type name.
 */
package com.tencent.smtt.export.external.jscore.interfaces;

import java.nio.ByteBuffer;

public abstract interface IX5JsValue
{
	public abstract boolean isBoolean();

	public abstract boolean isString();

	public abstract boolean isNumber();

	public abstract boolean isNull();

	public abstract boolean isUndefined();

	public abstract boolean isObject();

	public abstract boolean isArray();

	public abstract boolean isError();

	public abstract boolean isRegExp();

	public abstract boolean isFunction();

	public abstract boolean isDate();

	public abstract boolean isArrayBuffer();

	public abstract boolean isCallable();

	public abstract Object getValue();

	public abstract <T> T cast(Class<T> paramClass);

	public abstract void setProperty(Object paramObject, boolean paramBoolean);

	public abstract Number toNumber();

	@Override
	public abstract String toString();

	public abstract IX5JsValue call(Object[] paramArrayOfObject);

	public abstract IX5JsValue newInstance(Object[] paramArrayOfObject);

	public abstract int getLength();

	public abstract ByteBuffer toByteBuffer();

	public abstract static interface JsValueFactory
	{
		public abstract IX5JsValue createValue(Object paramObject);

		public abstract String getTypeName();

		public abstract Object unwrapValue(IX5JsValue paramIX5JsValue);
	}
}
