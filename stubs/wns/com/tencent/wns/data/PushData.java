// Stand-in for the WNS SDK's push packet (com.tencent.wns.data.PushData; Tencent's, served by no
// registry): the pushed bytes and the time they came.
package com.tencent.wns.data;

public class PushData {
    private byte[] data;
    private long time;

    public PushData(byte[] data, long time) {
        this.data = data;
        this.time = time;
    }

    public byte[] getData() {
        return data;
    }

    public long getTime() {
        return time;
    }
}
