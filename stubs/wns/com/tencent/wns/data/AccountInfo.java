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
    public void setNickName(String nickName) { this.nickName = nickName; }
    public int getLocalLoginType() { return localLoginType; }
    public void setLocalLoginType(int localLoginType) { this.localLoginType = localLoginType; }
    public String getNameAccount() { return nameAccount; }
    public void setNameAccount(String nameAccount) { this.nameAccount = nameAccount; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
}
