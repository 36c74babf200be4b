/*
 * Abstract type with a CharSequence accessor and an int accessor, and no state.
 */
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract CharSequence a();

    public abstract int b();
}
