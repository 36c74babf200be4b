// Stand-in for the WNS SDK's sign-in ticket (com.tencent.wns.data.A2Ticket; Tencent's, served by
// no registry): holds the ticket's keys. No sign-in of this stand-in gives the session (ST) key,
// so it stays null.
package com.tencent.wns.data;

public class A2Ticket {
    private byte[] a2;
    private byte[] skey;
    private byte[] stKey;

    public A2Ticket(byte[] a2, byte[] skey) {
        this.a2 = a2;
        this.skey = skey;
    }

    public byte[] getA2() {
        return a2;
    }

    public byte[] getSkey() {
        return skey;
    }

    public byte[] getStKey() {
        return stKey;
    }
}
