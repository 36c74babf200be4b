// Stand-in for the Tencent location SDK (no registry serves it): what a location request asks for.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval = 10000L;
    private int requestLevel;
    private String qq;
    private String phoneNumber;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /**
     * The stub manager answers each request once and never reads this interval; the Tencent SDK
     * keeps reporting at it.
     */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setQQ(String qq) {
        this.qq = qq;
        return this;
    }

    public TencentLocationRequest setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
