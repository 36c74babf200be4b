// Stand-in for Tencent Midas' pay request: the fields that the app fills in.
package com.tencent.midas.api.request;

public class APMidasBaseRequest {
    public String offerId;
    public String openId;
    public String openKey;
    public String sessionId;
    public String sessionType;
    public String pf;
    public String pfKey;
    public String zoneId;
    public String acctType;
    public String saveValue;
    public boolean isCanChange;
    public String reserv;
    public final MpInfo mpInfo = new MpInfo();

    /** Promotion (discount) settings of a request. */
    public static class MpInfo {
        public String drmInfo;
        public String discoutId;
    }
}
