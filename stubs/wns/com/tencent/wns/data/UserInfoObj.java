// Stand-in for the WNS SDK's user profile (com.tencent.wns.data.UserInfoObj; Tencent's, served by
// no registry): holds what a UID request's reply tells of the user.
package com.tencent.wns.data;

public class UserInfoObj {
    private String city;
    private boolean closed;
    private String country;
    private int gender;
    private String logo;
    private String nickName;
    private String province;

    public void setCity(String city) { this.city = city; }
    public void setClosed(boolean closed) { this.closed = closed; }
    public void setCountry(String country) { this.country = country; }
    public void setGender(int gender) { this.gender = gender; }
    public void setLogo(String logo) { this.logo = logo; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public void setProvince(String province) { this.province = province; }
}
