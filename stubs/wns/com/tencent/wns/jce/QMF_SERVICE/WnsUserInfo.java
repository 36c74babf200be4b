// Stand-in for the WNS SDK's user profile (com.tencent.wns.jce.QMF_SERVICE.WnsUserInfo; Tencent's,
// served by no registry): the JCE struct of a user as a UID reply tells it.
package com.tencent.wns.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WnsUserInfo extends JceStruct {
    public String nickname;
    public int sex;
    public String logo;
    public String country;
    public String province;
    public String city;
    public int isClosed;

    @Override
    public void writeTo(JceOutputStream out) {
        if (nickname != null) {
            out.write(nickname, 0);
        }
        out.write(sex, 1);
        if (logo != null) {
            out.write(logo, 2);
        }
        if (country != null) {
            out.write(country, 3);
        }
        if (province != null) {
            out.write(province, 4);
        }
        if (city != null) {
            out.write(city, 5);
        }
        out.write(isClosed, 6);
    }

    @Override
    public void readFrom(JceInputStream in) {
        nickname = in.readString(0, false);
        sex = in.read(sex, 1, false);
        logo = in.readString(2, false);
        country = in.readString(3, false);
        province = in.readString(4, false);
        city = in.readString(5, false);
        isClosed = in.read(isClosed, 6, false);
    }
}
