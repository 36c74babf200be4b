/*
 * Contract for objects that store and return a native pointer as a long.
 */
package com.tencent.qg.sdk;

public interface INativeJNIInstance {
    void setNativePtr(long nativePtr);

    long getNativePtr();

}
