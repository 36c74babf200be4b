// Stand-in for the WNS SDK's account (com.tencent.wns.data.AccountInfo; Tencent's, served by no
// registry): holds what a sign-in gives.
package com.tencent.wns.data;

public class AccountInfo {
    private UserId userId;
    private long loginTime;
    private String nickName;
    private int localLoginType;
    private String nameAccount;
    private int gender;
    private String openId;

    public UserId getUserId() { return userId; }
    public void setUserId(UserId userId) { this.userId = userId; }
    public long getLoginTime() { return loginTime; }
    public void setLoginTime(long loginTime) { this.loginTime = loginTime; }
    public String getNickName() { return nickName; }
    public int getLocalLoginType() { return localLoginType; }
    public String getNameAccount() { return nameAccount; }
    public int getGender() { return gender; }
    public String getOpenId() { return openId; }
}
