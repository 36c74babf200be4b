// Stand-in for the WNS SDK's UID by business code reply
// (com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetUidByBusiIdRsp; Tencent's, served by no registry): the
// JCE struct of the uid, open id, access and refresh tokens with their lifetimes (seconds), whether
// the user is new, the B2 ticket (as a login reply), the profile and the business extra.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsCmdGetUidByBusiIdRsp extends JceStruct {
    public String uid;
    public String openid;
    public String accesstoken;
    public int accesstoken_expire;
    public String refreshtoken;
    public int expire_time;
    public int isRegister;
    public WnsCmdLoginRsp secret_key;
    public WnsUserInfo stUserInfo;
    public byte[] extra;

    @Override
    public void writeTo(JceOutputStream out) {
        if (uid != null) {
            out.write(uid, 0);
        }
        if (openid != null) {
            out.write(openid, 1);
        }
        if (accesstoken != null) {
            out.write(accesstoken, 2);
        }
        out.write(accesstoken_expire, 3);
        if (refreshtoken != null) {
            out.write(refreshtoken, 4);
        }
        out.write(expire_time, 5);
        out.write(isRegister, 6);
        if (secret_key != null) {
            out.write(secret_key, 7);
        }
        if (stUserInfo != null) {
            out.write(stUserInfo, 8);
        }
        if (extra != null) {
            out.write(extra, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        uid = in.readString(0, false);
        openid = in.readString(1, false);
        accesstoken = in.readString(2, false);
        accesstoken_expire = in.read(accesstoken_expire, 3, false);
        refreshtoken = in.readString(4, false);
        expire_time = in.read(expire_time, 5, false);
        isRegister = in.read(isRegister, 6, false);
        secret_key = (WnsCmdLoginRsp) in.read(new WnsCmdLoginRsp(), 7, false);
        stUserInfo = (WnsUserInfo) in.read(new WnsUserInfo(), 8, false);
        extra = in.read((byte[]) null, 9, false);
    }
}
