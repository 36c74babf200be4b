// Stand-in for the WNS SDK's call arguments and results (com.tencent.wns.ipc.RemoteData;
// Tencent's, served by no registry): each holds what the app or the server stand-in puts in it.
package com.tencent.wns.ipc;

import com.tencent.wns.data.AccountInfo;

public class RemoteData {

    public static class TransferArgs {
        private String uid;
        private long accountUin;
        private byte[] busiData;
        private String command;
        private boolean needCompress;
        private int retryCount;
        private int retryFlag;
        private long retryPkgId;
        private int timeout;
        private boolean tlvFlag;
        private Object extra;

        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public long getAccountUin() { return accountUin; }
        public void setAccountUin(long accountUin) { this.accountUin = accountUin; }
        public byte[] getBusiData() { return busiData; }
        public void setBusiData(byte[] busiData) { this.busiData = busiData; }
        public String getCommand() { return command; }
        public void setCommand(String command) { this.command = command; }
        public boolean isNeedCompress() { return needCompress; }
        public void setNeedCompress(boolean needCompress) { this.needCompress = needCompress; }
        public int getRetryCount() { return retryCount; }
        public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
        public int getRetryFlag() { return retryFlag; }
        public void setRetryFlag(int retryFlag) { this.retryFlag = retryFlag; }
        public long getRetryPkgId() { return retryPkgId; }
        public void setRetryPkgId(long retryPkgId) { this.retryPkgId = retryPkgId; }
        public int getTimeout() { return timeout; }
        public void setTimeout(int timeout) { this.timeout = timeout; }
        public boolean isTlvFlag() { return tlvFlag; }
        public void setTlvFlag(boolean tlvFlag) { this.tlvFlag = tlvFlag; }
        public Object getExtra() { return extra; }
        public void setExtra(Object extra) { this.extra = extra; }

        @Override
        public String toString() {
            return "TransferArgs[cmd=" + command + ", uid=" + uid + ", size="
                    + (busiData == null ? 0 : busiData.length) + ", timeout=" + timeout + "]";
        }
    }

    /** wnsCode is the channel's error (0: the server answered), bizCode and bizMsg the server's. */
    public static class TransferResult {
        private int wnsCode;
        private int bizCode;
        private String bizMsg;
        private byte[] bizBuffer;
        private boolean tlv;
        private boolean hasNext;

        public TransferResult(int wnsCode, int bizCode, String bizMsg, byte[] bizBuffer) {
            this.wnsCode = wnsCode;
            this.bizCode = bizCode;
            this.bizMsg = bizMsg;
            this.bizBuffer = bizBuffer;
        }

        public int getWnsCode() { return wnsCode; }
        public int getBizCode() { return bizCode; }
        public String getBizMsg() { return bizMsg; }
        public byte[] getBizBuffer() { return bizBuffer; }
        public boolean isTlv() { return tlv; }
        public boolean isHasNext() { return hasNext; }
    }

    public static class ReportLogArgs {
        private String uid;
        private String title;
        private String content;
        private String category;
        private String info;

        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCategory() { return category; }
        public void setCategory(String category) { this.category = category; }
        public String getInfo() { return info; }
        public void setInfo(String info) { this.info = info; }
    }

    public static class AuthArgs {
        private String code;

        public AuthArgs(String code) {
            this.code = code;
        }

        public String getCode() { return code; }
    }

    public static class AuthResult {
        private int resultCode;
        private String errorMessage;
        private AccountInfo accountInfo;
        private byte[] bizBuffer;

        public AuthResult(int resultCode, String errorMessage) {
            this.resultCode = resultCode;
            this.errorMessage = errorMessage;
        }

        public AuthResult(int resultCode, String errorMessage, AccountInfo accountInfo) {
            this(resultCode, errorMessage);
            this.accountInfo = accountInfo;
        }

        public AuthResult(int resultCode, String errorMessage, AccountInfo accountInfo, byte[] bizBuffer) {
            this(resultCode, errorMessage, accountInfo);
            this.bizBuffer = bizBuffer;
        }

        public int getResultCode() { return resultCode; }
        public String getErrorMessage() { return errorMessage; }
        public AccountInfo getAccountInfo() { return accountInfo; }
        public byte[] getBizBuffer() { return bizBuffer; }
    }

    public static class OAuthResult extends AuthResult {
        private int bizResultCode;

        public OAuthResult(int resultCode, String errorMessage) {
            super(resultCode, errorMessage);
        }

        public OAuthResult(int resultCode, int bizResultCode, String errorMessage, AccountInfo accountInfo) {
            this(resultCode, bizResultCode, errorMessage, accountInfo, null);
        }

        public OAuthResult(int resultCode, int bizResultCode, String errorMessage, AccountInfo accountInfo, byte[] bizBuffer) {
            super(resultCode, errorMessage, accountInfo, bizBuffer);
            this.bizResultCode = bizResultCode;
        }

        public int getBizResultCode() { return bizResultCode; }
    }

    public static class LoginArgs {
        private String uid;

        public LoginArgs(String uid) {
            this.uid = uid;
        }

        public String getUid() { return uid; }
    }

    public static class LoginResult {
        private int resultCode;
        private String errMsg;
        private AccountInfo accountInfo;

        public LoginResult(int resultCode, String errMsg) {
            this.resultCode = resultCode;
            this.errMsg = errMsg;
        }

        public LoginResult(int resultCode, String errMsg, AccountInfo accountInfo) {
            this(resultCode, errMsg);
            this.accountInfo = accountInfo;
        }

        public int getResultCode() { return resultCode; }
        public String getErrMsg() { return errMsg; }
        public AccountInfo getAccountInfo() { return accountInfo; }
    }

    public static class LogoutArgs {
        private String uid;

        public LogoutArgs(String uid) {
            this.uid = uid;
        }

        public String getUid() { return uid; }
    }

    public static class LogoutResult {
        private int resultCode;

        public LogoutResult(int resultCode) {
            this.resultCode = resultCode;
        }

        public int getResultCode() { return resultCode; }
    }
}
