// Stand-in for QAPM's battery monitor: it takes what the app gives it and reports nothing anywhere.
package com.tencent.qapmsdk.battery;

import java.util.ArrayList;

public class BatteryStatsImpl {
    private static final BatteryStatsImpl instance = new BatteryStatsImpl();

    public static BatteryStatsImpl getInstance() {
        return instance;
    }

    public void setLogWhite(ArrayList<String> tags) {
    }

    public void setCmdWhite(ArrayList<String> cmds) {
    }

    public void onCmdRequest(String cmd) {
    }

    public void onWriteLog(String tag, String msg) {
    }
}
