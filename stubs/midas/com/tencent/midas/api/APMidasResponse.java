// Stand-in for Tencent Midas' pay result.
package com.tencent.midas.api;

public class APMidasResponse {
    public static final int PAYRESULT_SUCC = 0;
    /** Not paid: the purchase was left without paying. */
    public static final int PAYRESULT_NOT_PAID = 2;

    public int resultCode;
    public String resultMsg = "";
    public int realSaveNum;
    public int payChannel;
    public int payState;
    public int provideState;
}
