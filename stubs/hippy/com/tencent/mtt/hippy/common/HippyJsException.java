// Stand-in for the Hippy SDK (Tencent; no registry serves it): an exception thrown in a page's JavaScript.
package com.tencent.mtt.hippy.common;

public class HippyJsException extends RuntimeException {
    public HippyJsException(String message) {
        super(message);
    }
}
