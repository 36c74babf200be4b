// Stand-in for the WNS SDK's B2 ticket (com.tencent.wns.data.B2Ticket; Tencent's, served by no
// registry): holds the uin, the B2 ticket, its GT key and the UID that a session request gives.
package com.tencent.wns.data;

public class B2Ticket {
    private long uin;
    private byte[] b2;
    private byte[] b2Gt;
    private byte[] uid;

    public B2Ticket() {
    }

    public B2Ticket(long uin, byte[] b2, byte[] b2Gt, byte[] uid) {
        this.uin = uin;
        this.b2 = b2;
        this.b2Gt = b2Gt;
        this.uid = uid;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public byte[] getB2() {
        return b2;
    }

    public void setB2(byte[] b2) {
        this.b2 = b2;
    }

    public byte[] getB2Gt() {
        return b2Gt;
    }

    public void setB2Gt(byte[] b2Gt) {
        this.b2Gt = b2Gt;
    }

    public void setUid(byte[] uid) {
        this.uid = uid;
    }
}
