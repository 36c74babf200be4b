/*
 * Holds one location fix as final fields that the constructor sets. getLongitude and getLatitude
 * only return those fields.
 */
package com.tencent.melonteam.idl.lbs;

/** One location fix. */
public class RAGPSInfo {

    public final CoordinateType coordinateType;
    public final double longitude;
    public final double latitude;
    public final double altitude;
    public final float speed;
    public final float direction;
    public final float accuracy;
    public final long time;

    /**
     * Longitude comes before latitude here, the reverse of RAAddressParam's constructor, so
     * callers that pass positional arguments must not swap them.
     */
    public RAGPSInfo(CoordinateType coordinateType, double longitude, double latitude, double altitude,
                     float speed, float direction, float accuracy, long time) {
        this.coordinateType = coordinateType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
        this.speed = speed;
        this.direction = direction;
        this.accuracy = accuracy;
        this.time = time;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
