/*
 * Holds a place's address twice: whole, as address, and broken into parts from nation down to
 * village. All parts are set once in the constructor and are read as public final fields.
 */
package com.tencent.melonteam.idl.lbs;

/** The address of a place, in its parts. */
public class RAAddressInfo {

    public final String address;
    public final String nation;
    public final String province;
    public final String city;
    public final String cityCode;
    public final String district;
    public final String street;
    public final String streetNo;
    public final String town;
    public final String village;

    /**
     * Every argument is a String in field order, so swapping two arguments compiles but puts parts
     * in the wrong fields.
     */
    public RAAddressInfo(String address, String nation, String province, String city, String cityCode,
                         String district, String street, String streetNo, String town, String village) {
        this.address = address;
        this.nation = nation;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.street = street;
        this.streetNo = streetNo;
        this.town = town;
        this.village = village;
    }

    /**
     * Only the whole address has a getter; the parts are read straight from the fields.
     */
    public String getAddress() {
        return address;
    }
}
