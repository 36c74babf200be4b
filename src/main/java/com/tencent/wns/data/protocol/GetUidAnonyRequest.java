/*
 * Requests an anonymous UID through "wns.getanonymousuid" under an ECDH key exchange. getBusiData
 * creates the OpenSSLNative instance, generates a public key tied to the UIN string and sends it
 * along with extra. It records in ecdhFail whether key generation failed. requestSuccess reuses
 * that same instance and flag, so it is only meaningful after getBusiData has run on the same
 * object. The server's public key is read from the downstream Extra and the shared key is derived
 * from it. The body is then decrypted and decoded, and the callback receives the result as a
 * three-element array.
 */
package com.tencent.wns.data.protocol;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetAnonymousUidBusiReq;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdGetAnonymousUidBusiRsp;
import com.tencent.wns.openssl.OpenSSLNative;
import com.tencent.wns.util.WupTool;

import fentedex.BytesPayload;

import oicq.wlogin_sdk.tools.cryptor;

public class GetUidAnonyRequest
extends Request {
    /**
     * Null until getBusiData runs; it is kept so the shared key is derived from the same key pair
     * whose public half was sent.
     */
    private OpenSSLNative ecdh;
    /**
     * True when generatePubKeyPro returned null or an empty array.
     */
    private boolean ecdhFail;
    private byte[] extra;

    public GetUidAnonyRequest(long uin, byte[] extra) {
        super(uin);
        this.extra = extra;
        this.setCommand("wns.getanonymousuid");
    }

    @Override
    byte[] getBusiData() {
        this.ecdh = new OpenSSLNative();
        byte[] pubKey = this.ecdh.generatePubKeyPro(String.valueOf(this.getUIN()));
        boolean failed = pubKey == null || pubKey.length <= 0;
        this.ecdhFail = failed;
        // The last field tells the server whether the client key failed. For example, a
        // zero-length pubKey sets failed to true and sends byte 1.
        WnsCmdGetAnonymousUidBusiReq req = new WnsCmdGetAnonymousUidBusiReq(pubKey, this.extra, failed ? (byte) 1 : (byte) 0);
        return WupTool.encodeWup(req);
    }

    @Override
    void requestSuccess(QmfDownstream qmfDownstream) {
        if (qmfDownstream == null) {
            return;
        }
        if (qmfDownstream.BusiBuff != null && qmfDownstream.BusiBuff.length > 0) {
            UniAttribute attribute = new UniAttribute();
            attribute.setEncodeName("utf-8");
            // The server's public key travels in Extra, not in BusiBuff. Extra is decoded as a
            // utf-8 UniAttribute, and the key is looked up under the ServiceCmd name.
            attribute.decode(qmfDownstream.Extra);
            BytesPayload payload = (BytesPayload) attribute.get(qmfDownstream.ServiceCmd);
            byte[] serverPubKey = payload != null ? payload.data : null;
            // The shared key is derived only when the server sent a key, and it uses the same UIN
            // string that getBusiData used.
            byte[] sharedKey = serverPubKey != null ? this.ecdh.generatePriKeyPro(serverPubKey, String.valueOf(this.getUIN())) : null;
            // When client key generation had already failed, a missing shared key is accepted and
            // the body is read without decryption.
            if (!this.ecdhFail && sharedKey == null) {
                this.requestFailed(601, "no pub key return from svr  or ecdh failed");
            } else {
                byte[] busiBuff = qmfDownstream.BusiBuff;
                // the body is encrypted with the ECDH shared key unless key generation failed
                if (!this.ecdhFail) {
                    busiBuff = cryptor.decrypt(busiBuff, 0, busiBuff.length, sharedKey);
                }
                if (busiBuff != null) {
                    WnsCmdGetAnonymousUidBusiRsp rsp = WupTool.decodeWup(WnsCmdGetAnonymousUidBusiRsp.class, busiBuff);
                    if (rsp != null) {
                        if (rsp.secret_key != null) {
                            if (this.mCallback != null) {
                                B2Ticket ticket = new B2Ticket(qmfDownstream.Uin, rsp.secret_key.B2, rsp.secret_key.GTKEY_B2, rsp.secret_key.UID);
                                // Consumers must index the array in this order: rsp.extra,
                                // anonymousId, then the B2Ticket.
                                this.mCallback.onDataSendSuccess(this.getResponseUin(), 0, new Object[]{rsp.extra, rsp.anonymousId, ticket}, this.mHasTlv);
                            }
                        } else {
                            // A response that decodes but lacks secret_key fails with 526.
                            this.requestFailed(526, "\u670d\u52a1\u5668\u56de\u5e94\u9519\u8bef");
                        }
                    } else {
                        this.requestFailed(601, "decode rsp is null");
                    }
                } else {
                    this.requestFailed(601, "ecdh decrypt failed");
                }
            }
        } else {
            this.requestFailed(601, "busi buff is empty");
        }
        // Runs for every non-null downstream, after the success branch and after each
        // requestFailed branch above.
        this.statistic(this.getCommand(), qmfDownstream, "protocol = " + this.getProtocol());
    }
}
