/*
 * The constants come in pairs that share values: a and c are 2, and b and d are 4. The values 2
 * and 4 set different bits.
 */
package com.tencent.smtt.export.external.interfaces;

public interface MediaAccessPermissionsCallback {
    public static final long a = 2L;
    public static final long b = 4L;
    public static final long c = 2L;
    public static final long d = 4L;
    void a(String origin, long resources, boolean retain);
}
