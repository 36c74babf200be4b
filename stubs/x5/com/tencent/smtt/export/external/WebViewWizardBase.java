// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): creates the core's classes by name. No X5 core is here:
// it creates none.
package com.tencent.smtt.export.external;

public class WebViewWizardBase {
    public Object newInstance(String className) {
        return null;
    }
}
