/*
 * Holds the log-tag prefix and the two param keys that report parses as numbers.
 */
package com.tencent.melonteam.beancondatareport;

public class DataReportConstants {
    public static final String tagPrefix = "dataReport.beacon.";

    public final static String elapseTimeKey = "param_key_elapse_time";
    public final static String netSizeKey = "param_key_net_size";
}
