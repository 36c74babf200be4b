// Stand-in for WeBank's HTTP library (com.webank.mbank.wehttp.WeLog): how much of each exchange is logged.
package com.webank.mbank.wehttp;

public class WeLog {
    public enum Level {
        NONE, BODY
    }
}
