// Stand-in for the MTA statistics SDK's report modes, under the ProGuard name that the app uses.
package com.tencent.stat;

public enum q_2 {
    INSTANT, PERIOD
}
