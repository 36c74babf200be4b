// Stand-in for Tencent Beacon's upload callback (nothing is uploaded here, so it is never called).
package com.tencent.beacon.upload;

public interface UploadHandleListener {
    void onUploadEnd(int resultType, int responseCode, long requestSize, long responseSize, boolean isSucceed,
                     String uploadSeq);
}
