/*
 * Extends JsResult, adding one method that takes a String alongside cancel and the no-argument
 * a().
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsPromptResult extends JsResult {
    void a(String result);
}
