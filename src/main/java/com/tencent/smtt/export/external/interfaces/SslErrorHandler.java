/*
 * Interface with cancel and one no-argument method.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void cancel();

    void a();
}
