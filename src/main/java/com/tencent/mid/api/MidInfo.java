/*
 * Value object for one MID record with device identifiers, timestamp, version and guid, written to
 * and read from JSON under the KEY_ constants. fromJson never returns null: empty input gives a
 * record with defaults (mid "0", zeros), and a parse error is only logged, keeping the fields set
 * before it. MidProvider builds records with fromJson and serves them with toString.
 */
package com.tencent.mid.api;

import shared.lib.mid.util.Logger;
import shared.lib.mid.util.MidUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MidInfo {


    public MidInfo() {
    }

    public static MidInfo fromJson(String json) {
        MidInfo info = new MidInfo();
        if (MidUtils.isNotEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                // isNull is true for a missing key as well as for a JSON null, so absent fields
                // keep their defaults.
                if (!obj.isNull(KEY_IMEI)) {
                    info.setImei(obj.getString(KEY_IMEI));
                }
                if (!obj.isNull(KEY_IMSI)) {
                    info.setImsi(obj.getString(KEY_IMSI));
                }
                if (!obj.isNull(KEY_MAC)) {
                    info.setMac(obj.getString(KEY_MAC));
                }
                if (!obj.isNull(KEY_MID)) {
                    info.setMid(obj.getString(KEY_MID));
                }
                if (!obj.isNull(KEY_TS)) {
                    info.setTs(obj.getLong(KEY_TS));
                }
                if (!obj.isNull(KEY_VERSION)) {
                    // Unlike getLong above, which throws on a non-numeric value and ends parsing,
                    // optInt and optLong fall back to 0.
                    info.version = obj.optInt(KEY_VERSION, 0);
                }

                if (!obj.isNull(KEY_GUID)) {
                    info.guid = obj.optLong(KEY_GUID, 0L);
                }
            } catch (JSONException e) {
                logger.debug(e.toString());
            }
        }
        return info;
    }

    /**
     * Validity decides first: an invalid this returns -1, and a valid this against an invalid
     * other returns 1. For two valid records, equal mids give 0 whatever their timestamps;
     * otherwise the older ts sorts first, e.g. ts 5 against 9 gives -1, and equal ts gives 1.
     */
    public int compareTo(MidInfo another) {
        if (another == null) {
            return 1;
        }
        if (this.isValid() && another.isValid()) {
            if (this.mid.equals(another.mid)) {
                return 0;
            } else {
                if (this.ts < another.ts) {
                    return -1;
                } else {
                    return 1;
                }
            }
        } else {
            if (!this.isValid()) {
                return -1;
            } else {
                return 1;
            }
        }
    }

    JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            MidUtils.putJson(obj, KEY_IMEI, imei);
            MidUtils.putJson(obj, KEY_IMSI, imsi);
            MidUtils.putJson(obj, KEY_MAC, mac);
            MidUtils.putJson(obj, KEY_MID, mid);

            // guid is put in its own try, so a failure there does not stop ts and version from
            // being written.
            try {
                obj.put(KEY_GUID, guid);
            } catch (Throwable e) {

            }

            obj.put(KEY_TS, ts);
            obj.put(KEY_VERSION, version);
        } catch (JSONException e) {
            logger.debug(e.toString());
        }

        return obj;
    }

    public void setVersion(int version) {
        this.version = version;
    }
    public void setGuid(long guid) {
        this.guid = guid;
    }


    public void setImei(String imei) {
        this.imei = imei;
    }

    public long getGuid() {
        return guid;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getImsi() {
        return imsi;
    }


    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMac() {
        return mac;
    }

    public String getMid() {
        return mid;
    }

    public long getTs() {
        return ts;
    }

    public int getVersion() {
        return version;
    }


    /**
     * Only the mid string decides validity; the other fields are ignored.
     */
    public boolean isValid() {
        return MidUtils.isMidValid(mid);
    }

    /**
     * Returns the JSON text, which MidProvider hands to its callers.
     */
    @Override
    public String toString() {
        return toJson().toString();
    }


    private static Logger logger = MidUtils.getLogger();


    public static final String KEY_VERSION = "ver";
    public static final String KEY_MID = "mid";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_MAC = "mac";
    public static final String KEY_TS = "ts";
    public static final String KEY_GUID = "guid";

    private String imei = null;
    private String imsi = null;
    private String mac = null;
    private String mid = "0";
    private long ts = 0;

    private int version = 0;
    private long guid = 0;


    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_INACTIVE = 2;

}
