// Stand-in for the WNS SDK's user id (com.tencent.wns.data.UserId; Tencent's, served by no
// registry): holds what the app puts in it.
package com.tencent.wns.data;

public class UserId {
    public String uid;
    public long uin;

    public UserId() {
    }

    public UserId(String uid, long uin) {
        this.uid = uid;
        this.uin = uin;
    }
}
