// Stand-in for the Hippy SDK (Tencent; no registry serves it): sends native events to the page.
package com.tencent.mtt.hippy.modules.javascriptmodules;

public interface EventDispatcher extends HippyJavaScriptModule {
    void receiveNativeEvent(String eventName, Object params);
}
