// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): a value handed back later.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
