/*
 * Location attached to a post, filled from the place picker's result. hasLocation says whether the
 * other fields hold a chosen place, and toGeoInfo turns the place into the shared GeoInfo.
 */
package app.publish.model.data;

import common.GeoInfo;
import common.Location;

import org.jetbrains.annotations.NotNull;

public class PublishLocation {
    public String addr;
    public String distance;
    public String poiId;
    public double latitude;
    public double longitude;
    public String name;
    /**
     * False by default, so a fresh instance, like the one PublishViewModel starts with, stands for
     * no chosen place.
     */
    public boolean hasLocation = false;

    public String getAddr() {
        return addr;
    }

    public String getDistance() {
        return distance;
    }

    public String getPoiId() {
        return poiId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean isLocated() {
        return hasLocation;
    }

    /**
     * Returns null when no place is set. Otherwise it keeps only the name and coordinates and
     * narrows each double to float, which drops precision beyond about seven significant digits.
     */
    public GeoInfo toGeoInfo() {
        if (hasLocation) return new GeoInfo(name, null, new Location((float) latitude, (float) longitude));
        else return null;
    }

    @NotNull
    @Override
    public String toString() {
        return "Location{" +
                "hasLocation=" + hasLocation +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", name='" + name + '\'' +
                ", id='" + poiId + '\'' +
                ", addr='" + addr + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
