package com.tencent.melonteam.idl.datareport;

import java.util.HashMap;

/**
 * Data report module, looked up as "IRADataReportModule" (and the secondary one as
 * "IRADataReportModuleMta"): initialized once with its config, then reports events.
 */
public interface IRADataReportModule {
    void init(IRADataReportConfig config, boolean isUploadProcess);

    /**
     * Reports one event named by the three tags, with its parameters; true when it was taken.
     */
    boolean report(String userId, String strongTag, String weakTag, String eventCode,
                   HashMap<String, String> params, boolean isRealTime);
}
