// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): answers a page's request for the location.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
