/*
 * Interface with cancel and a no-argument method; JsPromptResult adds a String overload.
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void cancel();
    void a();
}
