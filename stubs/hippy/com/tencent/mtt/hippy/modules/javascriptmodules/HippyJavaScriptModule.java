// Stand-in for the Hippy SDK (Tencent; no registry serves it): a module on the JavaScript side that native code calls.
package com.tencent.mtt.hippy.modules.javascriptmodules;

public interface HippyJavaScriptModule {
}
