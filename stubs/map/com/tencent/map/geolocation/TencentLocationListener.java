// Stand-in for the Tencent location SDK (no registry serves it): told of each location and of the providers' status.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
