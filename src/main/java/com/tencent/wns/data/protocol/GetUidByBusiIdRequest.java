/*
 * Builds the "wns.getuid" request, which exchanges a business code of a given type for a uid,
 * OAuth tokens, an optional B2 ticket and optional user info. getBusiData encodes type, code and
 * extra. getCryptor chooses the A2 key, the B2 key or no encryption according to the login type.
 * requestSuccess wraps the decoded response in a ConcreteOAuthClient and passes it to the
 * callback, attaching the ticket, user info, extra buffer and BizCode as extras. Failures go
 * through requestFailed, which logs the error, notifies the callback and records a statistic under
 * the command name.
 */
package com.tencent.wns.data.protocol;

import android.text.TextUtils;

import com.tencent.wns.access.AccessCollector;
import com.tencent.wns.account.TicketDB;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.UserId;
import com.tencent.wns.data.UserInfoObj;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetUidByBusiIdReq;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetUidByBusiIdRsp;
import com.tencent.wns.oauth.ConcreteOAuthClient;
import com.tencent.wns.oauth.OAuthToken;
import com.tencent.wns.util.WupTool;
import com.tencent.wns.util.crypt.Cryptor;
import com.tencent.wns.util.crypt.EmptyCryptor;
import com.tencent.wns.util.crypt.WNSCryptor;

public class GetUidByBusiIdRequest
extends Request {
    private static final String TAG = "GetUidByBusiIdRequest";
    /**
     * Values for type, which getBusiData sends unchanged; the constructor does not check type
     * against these values.
     */
    public static final int TYPE_OAUTH_BUSI = 5;
    public static final int TYPE_OAUTH_QQ = 1;
    public static final int TYPE_OAUTH_WECHAT = 0;
    private String code;
    private byte[] extra;
    private int type;

    /**
     * Leaves code and extra null.
     */
    public GetUidByBusiIdRequest(int type, long uin, int loginType) {
        this(type, null, uin, loginType, null);
    }

    public GetUidByBusiIdRequest(int type, String code, long uin, int loginType, byte[] extra) {
        super(uin);
        this.setCommand("wns.getuid");
        this.type = type;
        this.code = code;
        this.setLoginType(loginType);
        this.extra = extra;
    }

    @Override
    byte[] getBusiData() {
        WnsLog.i("GetUidByBusiIdRequest", "GetUidByBusiIdRequest getBusiData, type=" + this.type);
        return WupTool.encodeWup(new WnsCmdGetUidByBusiIdReq(this.type, this.code, this.extra));
    }

    @Override
    protected Cryptor getCryptor() {
        // Login types 0 and 4 use the A2 ticket's StKey with cryptor type 3. Types 1 and 3 use the
        // B2 ticket's B2Gt with cryptor type 1. Any other value, such as 2, gets an EmptyCryptor.
        // A missing ticket or key also falls back to an EmptyCryptor.
        switch (this.getLoginType()) {
            default: {
                return new EmptyCryptor();
            }
            case 0: 
            case 4: {
                this.a2ticket = TicketDB.getLocalA2Ticket(this.getUIN());
                if (this.a2ticket != null) {
                    if (this.a2ticket.getStKey() != null) {
                        return new WNSCryptor((byte) 3, this.a2ticket.getStKey());
                    }
                    return new EmptyCryptor();
                }
                return new EmptyCryptor();
            }
            // These labels have no body, so cases 1 and 3 leave the switch and reach the B2 lookup
            // below.
            case 1: 
            case 3: 
        }
        // The fetched ticket is kept in the inherited b2ticket field.
        this.b2ticket = TicketDB.getLocalB2Ticket(this.getUIN());
        if (this.b2ticket != null) {
            if (this.b2ticket.getB2Gt() != null) {
                return new WNSCryptor((byte) 1, this.b2ticket.getB2Gt());
            }
            return new EmptyCryptor();
        }
        return new EmptyCryptor();
    }

    @Override
    void requestFailed(int errCode, String errMsg) {
        WnsLog.e("GetUidByBusiIdRequest", String.format("[S:%d] ", this.getSeqNo()) + "GetUidByBusiIdRequest failed errCode = " + errCode + ", errMsg=" + errMsg);
        if (this.mCallback != null) {
            this.mCallback.onDataSendFailed(this.getResponseUin(), errCode, errMsg);
        }
        this.statistic(this.getCommand(), errCode, "protocol = " + this.getProtocol());
    }

    @Override
    void requestSuccess(QmfDownstream qmfDownstream) {
        if (qmfDownstream == null) {
            return;
        }
        // A missing, empty or undecodable body fails with 539. For a missing or empty body the
        // statistic and flush below still run; a body that fails to decode returns early.
        if (qmfDownstream.BusiBuff != null && qmfDownstream.BusiBuff.length > 0) {
            WnsCmdGetUidByBusiIdRsp rsp = WupTool.decodeWup(WnsCmdGetUidByBusiIdRsp.class, qmfDownstream.BusiBuff);
            if (rsp == null) {
                WnsLog.e("GetUidByBusiIdRequest", "FenteDexGetGidByBusiIdRsp null");
                this.requestFailed(539, com.tencent.wns.data.Error.getErrorMessage(539));
                return;
            }
            if (this.mCallback != null) {
                WnsLog.i("GetUidByBusiIdRequest", "rsp.gid=" + rsp.uid + ", rsp.openid=" + rsp.openid + ", rsp.expire_time=" + rsp.expire_time + ", rsp.isRegister=" + rsp.isRegister);
                // An empty uid maps to 0, while a non-numeric one makes Long.valueOf throw. The
                // expiry values are cast to long before being multiplied by 1000, so a value of
                // 3,000,000 gives 3,000,000,000 without overflowing an int. isRegister counts only
                // when it equals 1.
                ConcreteOAuthClient client = new ConcreteOAuthClient(rsp.openid, new UserId(rsp.uid, TextUtils.isEmpty(rsp.uid) ? 0L : Long.valueOf(rsp.uid).longValue()), new OAuthToken(rsp.accesstoken, (long) rsp.accesstoken_expire * 1000L), new OAuthToken(rsp.refreshtoken, (long) rsp.expire_time * 1000L), rsp.isRegister == 1);
                if (rsp.secret_key != null) {
                    B2Ticket ticket = new B2Ticket();
                    ticket.setB2(rsp.secret_key.getB2());
                    ticket.setB2Gt(rsp.secret_key.getGTKEY_B2());
                    ticket.setUid(rsp.secret_key.getUID());
                    ticket.setUin(this.getResponseUin());
                    // A secret_key with a null B2 or B2Gt fails with 585 and returns before the
                    // statistic and flush at the end. A response with no secret_key at all still
                    // succeeds, just without a ticket.
                    if (ticket.getB2() != null && ticket.getB2Gt() != null) {
                        client.addExtra("b2ticket", ticket);
                    } else {
                        this.requestFailed(585, com.tencent.wns.data.Error.getErrorMessage(585));
                        return;
                    }
                }
                if (rsp.stUserInfo != null) {
                    UserInfoObj userInfoObj = new UserInfoObj();
                    userInfoObj.setCity(rsp.stUserInfo.city);
                    // isClosed is treated as a flag, and only the value 1 means closed.
                    userInfoObj.setClosed(rsp.stUserInfo.isClosed == 1);
                    userInfoObj.setCountry(rsp.stUserInfo.country);
                    userInfoObj.setGender(rsp.stUserInfo.sex);
                    userInfoObj.setLogo(rsp.stUserInfo.logo);
                    userInfoObj.setNickName(rsp.stUserInfo.nickname);
                    userInfoObj.setProvince(rsp.stUserInfo.province);
                    client.userInfo = userInfoObj;
                }
                if (rsp.extra != null) {
                    client.addExtra("extraBusiBuff", rsp.extra);
                }
                // BizCode is always attached, whether or not the response carried extra.
                client.addExtra("extraBusiCode", qmfDownstream.BizCode);
                this.mCallback.onDataSendSuccess(this.getResponseUin(), 0, client, this.mHasTlv);
            }
        } else {
            this.requestFailed(539, com.tencent.wns.data.Error.getErrorMessage(539));
        }
        // Reached on success and when the body is missing or empty, but not after a decode failure
        // or a 585 return.
        this.statistic(this.getCommand(), qmfDownstream, "protocol = " + this.getProtocol());
        AccessCollector.getInstance().forceDeliver();
        AccessCollector.getInstance().flush();
    }
}
