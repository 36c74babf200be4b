// Stand-in for the WNS SDK's access statistics (com.tencent.wns.access.AccessCollector; Tencent's,
// served by no registry): keeps each request's record (command, code, detail) until it is
// delivered, which writes it to the WNS log; there is no statistics server here.
package com.tencent.wns.access;

import com.tencent.wns.debug.WnsLog;

import java.util.ArrayList;
import java.util.List;

public final class AccessCollector {
    private static final AccessCollector INSTANCE = new AccessCollector();
    private final List<String> records = new ArrayList<>();

    public static AccessCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void collect(String command, int code, String detail) {
        records.add(command + " code=" + code + " " + detail);
    }

    /** Delivers the kept records now. */
    public synchronized void forceDeliver() {
        for (String record : records) {
            WnsLog.i("AccessCollector", record);
        }
        records.clear();
    }

    /** Delivers what is left. */
    public void flush() {
        forceDeliver();
    }
}
