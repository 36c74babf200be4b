package com.tencent.melonteam.idl.lbs;

/**
 * A place near the user (a point of interest): its id, address, coordinates, name, category and
 * distance as the map service gives them.
 */
public class RAPOI {

    public final String id;
    public final String address;
    public final double longitude;
    public final double latitude;
    public final String name;
    public final String catalog;
    public final String distance;

    public RAPOI(String id, String address, double longitude, double latitude, String name,
                 String catalog, String distance) {
        this.id = id;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.name = name;
        this.catalog = catalog;
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getName() {
        return name;
    }

    public String getDistance() {
        return distance;
    }
}
