/*
 * Builds the "wns.login" request, which sends the UID set through setUID and gets back a B2
 * ticket. getBusiData encodes a WnsCmdLoginReq from that UID. getCryptor encrypts the body with
 * the locally stored A2 ticket's StKey when one exists. requestSuccess decodes a WnsCmdLoginRsp
 * into a B2Ticket and hands it to the callback, while requestFailed reports the error code to the
 * callback.
 */
package com.tencent.wns.data.protocol;

import com.tencent.base.util.DataUtils;
import com.tencent.wns.access.AccessCollector;
import com.tencent.wns.account.TicketDB;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdLoginReq;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdLoginRsp;
import com.tencent.wns.util.WupTool;
import com.tencent.wns.util.crypt.Cryptor;
import com.tencent.wns.util.crypt.EmptyCryptor;
import com.tencent.wns.util.crypt.WNSCryptor;

public class B2Request
extends Request {
    private static final String TAG = "B2Request";
    /**
     * Stays null until setUID is called; getBusiData reads it when the body is built, so it must
     * be set before the request is encoded.
     */
    byte[] UID = null;

    public B2Request(long uin) {
        super(uin);
        this.setCommand("wns.login");
        WnsLog.i("B2Request", "B2Request init");
    }

    @Override
    byte[] getBusiData() {
        WnsLog.i("B2Request", "B2Request getBusiData");
        // The UID is sent both as is and as its DataUtils.digest; the two middle fields are fixed
        // at null and 0.
        return WupTool.encodeWup(new WnsCmdLoginReq(this.UID, null, 0, DataUtils.digest(this.UID)));
    }

    @Override
    protected Cryptor getCryptor() {
        // The A2 ticket is looked up again on every call and kept in the inherited a2ticket field.
        // A missing ticket or a ticket without an StKey gives an EmptyCryptor, so the body then
        // goes out unencrypted.
        this.a2ticket = TicketDB.getLocalA2Ticket(this.getUIN());
        if (this.a2ticket != null) {
            if (this.a2ticket.getStKey() != null) {
                return new WNSCryptor((byte) 3, this.a2ticket.getStKey());
            }
            return new EmptyCryptor();
        }
        return new EmptyCryptor();
    }

    public byte[] getUID() {
        return this.UID;
    }

    @Override
    void requestFailed(int errCode, String errMsg) {
        WnsLog.e("B2Request", String.format("[Session No:%d] ", this.mSessionNO) + String.format("[S:%d] ", this.getSeqNo()) + "B2Request failed errCode = " + errCode);
        OnDataSendListener callback = this.mCallback;
        if (callback != null) {
            callback.onDataSendFailed(this.getResponseUin(), errCode, errMsg);
        }
        // The statistic uses the fixed name "wns.internal.login.b2" rather than getCommand(), so
        // it is grouped with the success statistic below.
        this.statistic("wns.internal.login.b2", errCode, "protocol = " + this.getProtocol());
    }

    @Override
    void requestSuccess(QmfDownstream qmfDownstream) {
        // A null downstream returns with no callback and no statistic.
        if (qmfDownstream == null) {
            return;
        }
        // A missing, empty or undecodable body fails with 539.
        if (qmfDownstream.BusiBuff != null && qmfDownstream.BusiBuff.length > 0) {
            WnsCmdLoginRsp fenteDexLoginRsp = WupTool.decodeWup(WnsCmdLoginRsp.class, qmfDownstream.BusiBuff);
            if (fenteDexLoginRsp == null) {
                WnsLog.e("B2Request", "WnsCmdLoginRsp null");
                this.requestFailed(539, com.tencent.wns.data.Error.getErrorMessage(539));
                return;
            }
            if (this.mCallback != null) {
                // The ticket's Uin comes from the downstream, while B2, GTKEY_B2 and UID come from
                // the decoded response; the callback gets result code 0.
                this.mCallback.onDataSendSuccess(this.getResponseUin(), 0, new B2Ticket(qmfDownstream.Uin, fenteDexLoginRsp.B2, fenteDexLoginRsp.GTKEY_B2, fenteDexLoginRsp.UID), this.mHasTlv);
            }
            this.statistic("wns.internal.login.b2", qmfDownstream, "protocol = " + this.getProtocol());
            // Only the success path forces delivery and flushes AccessCollector; failures just
            // record their statistic.
            AccessCollector.getInstance().forceDeliver();
            AccessCollector.getInstance().flush();
            return;
        }
        this.requestFailed(539, com.tencent.wns.data.Error.getErrorMessage(539));
    }

    public void setUID(byte[] uid) {
        this.UID = uid;
    }

}
