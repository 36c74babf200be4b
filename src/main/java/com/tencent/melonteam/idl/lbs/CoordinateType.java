/*
 * Enumerates the two coordinate systems a location value can be expressed in.
 */
package com.tencent.melonteam.idl.lbs;

public enum CoordinateType {
    COORDINATE_TYPE_GCJ02,
    COORDINATE_TYPE_WGS84;

    private CoordinateType() {
    }

}
