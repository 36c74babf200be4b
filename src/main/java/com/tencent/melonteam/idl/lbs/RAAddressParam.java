/*
 * Carries one coordinate pair and the coordinate system it is in, for an address lookup; the
 * constructor sets every field once.
 */
package com.tencent.melonteam.idl.lbs;

/** The place whose address is asked for. */
public class RAAddressParam {

    public final CoordinateType coordinateType;
    public final double latitude;
    public final double longitude;

    public RAAddressParam(CoordinateType coordinateType, double latitude, double longitude) {
        this.coordinateType = coordinateType;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
