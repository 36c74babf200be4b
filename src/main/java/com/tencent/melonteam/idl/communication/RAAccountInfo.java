/*
 * Serializable record of one logged-in account: identity, login type, credentials, profile fields
 * and login bookkeeping such as failure and retry counts. Instances come from a full or minimal
 * constructor or a copy of another record. copyFrom refreshes an existing record in place only
 * when both carry the same uid, and isSameAccount compares records by uid alone. Most fields are
 * public and mutable, while loginTime, ticket, valid and retryCount go through getters and
 * setters.
 */
package com.tencent.melonteam.idl.communication;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 登录账号数据结构
 */
public class RAAccountInfo implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable by this
     * class.
     */
    private static final long serialVersionUID = 5230549922091722631L;
    public String uid; // 用户唯一Id
    public RALoginType type;    // 用户登录类型
    public String openId; // 用户的openID
    public String token; // 当前有效token
    public String sessionKey;
    public String wxCode; // 当前有效的微信code
    public boolean autoLogin; // 是否需要自动登录
    public int failedCount; // 当前连续登陆失败次数
    public String nickName; // 用户昵称
    public int gender; // 性别
    public String extra; // 扩展字段
    public String reservedM;
    public String reservedN;
    public String reservedO;
    public String reservedP;
    public byte[] payload; // 透传来的数据
    private long loginTime; // 登录的时间
    private String ticket;

    /**
     * Full constructor; loginTime, ticket and the reserved fields stay at their defaults, while
     * valid starts true and retryCount 0.
     */
    public RAAccountInfo(String uid, RALoginType type,
                         String openId, String token, String sessionKey, String wxCode,
                         boolean autoLogin, int failedCount, String nickName,
                         int gender, String extra, byte[] payload) {
        super();
        this.uid = uid;
        this.type = type;
        this.openId = openId;
        this.token = token;
        this.sessionKey = sessionKey;
        this.wxCode = wxCode;
        this.autoLogin = autoLogin;
        this.failedCount = failedCount;
        this.nickName = nickName;
        this.gender = gender;
        this.extra = extra;
        this.payload = payload;   
    }

    /**
     * Field-by-field copy of another record except the four reserved fields, which stay null; the
     * payload array is shared by reference, not cloned, and a null argument throws
     * NullPointerException.
     */
    public RAAccountInfo(RAAccountInfo another) {
        this.uid = another.uid;
        this.type = another.type;
        this.openId = another.openId;
        this.token = another.token;
        this.sessionKey = another.sessionKey;
        this.wxCode = another.wxCode;
        this.autoLogin = another.autoLogin;
        this.failedCount = another.failedCount;
        this.nickName = another.nickName;
        this.gender = another.gender;
        this.extra = another.extra;
        this.payload = another.payload;
        this.loginTime = another.loginTime;
        this.ticket = another.ticket;
        this.valid = another.valid;
        this.retryCount = another.retryCount;
    }

    /**
     * Overwrites every field but uid and the reserved ones from another, only if both uids match
     * under TextUtils.equals (two null uids match); otherwise it returns false and changes
     * nothing, and it returns true at once for the same object.
     */
    public boolean copyFrom(RAAccountInfo another) {
        if (another == this) {
            return true;
        }
        if (!TextUtils.equals(another.getUid(), this.getUid())) {
            return false;
        }
        this.type = another.getType();
        this.openId = another.openId;
        this.token = another.token;
        this.sessionKey = another.sessionKey;
        this.wxCode = another.wxCode;
        this.ticket = another.ticket;
        this.autoLogin = another.autoLogin;
        this.valid = another.valid;
        this.retryCount = another.retryCount;

        this.failedCount = another.failedCount;
        this.gender = another.gender;
        this.nickName = another.nickName;
        this.extra = another.extra;

        this.payload = another.payload;
        this.loginTime = another.loginTime;
        return true;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public byte[] getPayload() {
        return payload;
    }
    
    public String getExtra() {
        return this.extra;
    }
    
    public int getFailedCount() {
        return failedCount;
    }
    
    public int getGender() {
        return gender;
    }
    
    public String getNickName() {
        return nickName;
    }
    
    public String getOpenId() {
        return openId;
    }
    
    public String getToken() {
        return token;
    }
    
    public RALoginType getType() {
        return type;
    }
    
    public String getUid() {
        return uid;
    }
    
    public String getWxCode() {
        return wxCode;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getTicket() {
        return ticket;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Debug text listing uid, type, openId, token, wxCode, autoLogin, failedCount, nickName,
     * gender and extra; sessionKey, ticket, payload, loginTime, valid and retryCount are left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RAAccountInfo").append("{")
                .append("mUid=").append(uid)
                .append(",mType=").append(type)
                .append(",mOpenId=").append(openId)
                .append(",mToken=").append(token)
                .append(",mWxCode=").append(wxCode)
                .append(",mAutoLogin=").append(autoLogin)
                .append(",mFailedCount=").append(failedCount)
                .append(",mNickName=").append(nickName)
                .append(",mGender=").append(gender)
                .append(",mExtra=").append(extra)
                .append("}");
        return sb.toString();
    }

    /**
     * Minimal constructor: everything except uid and type keeps its default (null, false or 0),
     * with valid still true.
     */
    public RAAccountInfo(String uid, RALoginType type) {
        super();
        this.uid = uid;
        this.type = type;
    }

    /**
     * Null-tolerant uid comparison: two nulls or one null give false and the same object gives
     * true. Otherwise the uids are compared, so two distinct records that both have null uids
     * count as the same account.
     */
    public static boolean isSameAccount(RAAccountInfo a, RAAccountInfo b) {
        if(a == null && b == null) {
            return false;
        }

        if(a == null || b == null) {
            return false;
        }

        if(a == b) {
            return true;
        }

        return TextUtils.equals(a.uid, b.uid);
    }

    /**
     * Java runs these initializers before any constructor body wherever they appear, so every
     * constructor starts with valid true and retryCount 0, which the copy constructor then
     * overwrites.
     */
    private boolean valid = true;
    private int retryCount = 0;

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
    
    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    // Other names that callers use for getType, getToken (the A2 ticket), getSessionKey (the skey)
    // and getUid.
    public RALoginType getLoginType() { return getType(); }

    public String getTokenKey() { return getToken(); }

    public String getExtKey() { return getSessionKey(); }

    public String getUserId() { return getUid(); }
}
