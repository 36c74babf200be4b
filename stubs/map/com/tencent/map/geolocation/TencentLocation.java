// Stand-in for the Tencent location SDK (no registry serves it): a location, read from Android's Location. This stand-in
// has no geocoder: the address parts are empty and there are no places nearby.
package com.tencent.map.geolocation;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class TencentLocation {
    private final Location location;
    private final int coordinateType;

    TencentLocation(Location location, int coordinateType) {
        this.location = location;
        this.coordinateType = coordinateType;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public float getDirection() {
        return location.getBearing();
    }

    public long getTime() {
        return location.getTime();
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    /**
     * Here these are always empty, whatever level the request asked for; the Tencent SDK fills the
     * address and the parts below from reverse geocoding when the request level asks for them.
     */
    public String getAddress() {
        return "";
    }

    public String getNation() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNo() {
        return "";
    }

    public String getTown() {
        return "";
    }

    public String getVillage() {
        return "";
    }

    public List<TencentPoi> getPoiList() {
        return Collections.emptyList();
    }
}
