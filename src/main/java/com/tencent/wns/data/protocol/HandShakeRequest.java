/*
 * Builds the unencrypted "wns.handshake" request. It sends a redirect flag and connection details:
 * the IP principle, APN type and background state. On a response, the listener first receives the
 * whole QmfDownstream. The body is then decoded only to build the statistic's detail text, which
 * names the first redirect address if the server sent one. On failure, the listener is told and a
 * statistic is recorded, and error 526 also adds WupTool's last error and flushes AccessCollector.
 */
package com.tencent.wns.data.protocol;

import com.tencent.base.util.DataUtils;
import com.tencent.wns.access.AccessCollector;
import com.tencent.wns.config.Operator;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.jce.QMF_SERVICE.SdkConnMgrInfo;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdHandShakeReq;
import com.tencent.wns.jce.QMF_SERVICE.WnsCmdHandShakeRsp;
import com.tencent.wns.jce.QMF_SERVICE.WnsIpInfo;
import com.tencent.wns.util.WupTool;
import com.tencent.wns.util.crypt.Cryptor;
import com.tencent.wns.util.crypt.EmptyCryptor;

public class HandShakeRequest
extends Request {
    private static final String TAG = "HandShakeRequest";
    /**
     * The only constructor overwrites all three defaults.
     */
    private byte apnType = Operator.Unknown.operatorCode();
    private byte ipPrinciple = 4;
    private byte isBackground = 0;
    /**
     * Sent in the request as 1 for true and 0 for false.
     */
    boolean needRedirect = false;

    public HandShakeRequest(long uin, boolean needRedirect, OnDataSendListener listener, byte ipPrinciple, byte apnType, byte isBackground) {
        super(uin);
        this.setCommand("wns.handshake");
        // The listener is supplied at construction, so results reach it without a separate
        // setCallback call.
        this.setCallback(listener);
        this.needRedirect = needRedirect;
        this.ipPrinciple = ipPrinciple;
        this.apnType = apnType;
        this.isBackground = isBackground;
    }

    @Override
    byte[] getBusiData() {
        String sessionPrefix = String.format("[Session No:%d] ", this.mSessionNO);
        WnsLog.i("HandShakeRequest", sessionPrefix + String.format("[S:%d] ", this.getSeqNo()) + "getBusiData needRedirect = " + this.needRedirect + ",ipPrinciple = " + this.ipPrinciple + ",apnType =" + this.apnType + ",isBackground = " + this.isBackground);
        WnsCmdHandShakeReq req = new WnsCmdHandShakeReq(this.needRedirect ? 1 : 0, new SdkConnMgrInfo(this.ipPrinciple, this.apnType, this.isBackground));
        return WupTool.encodeWup(req);
    }

    @Override
    protected Cryptor getCryptor() {
        // The handshake body is never encrypted and needs no ticket lookup.
        return new EmptyCryptor();
    }

    @Override
    void requestFailed(int errCode, String errMsg) {
        String sessionPrefix = String.format("[Session No:%d] ", this.mSessionNO);
        WnsLog.e("HandShakeRequest", sessionPrefix + String.format("[S:%d] ", this.getSeqNo()) + "HandShakeRequest Failed errCode = " + errCode);
        OnDataSendListener callback = this.mCallback;
        if (callback != null) {
            callback.onDataSendFailed(this.getResponseUin(), errCode, errMsg);
        }
        // Only error 526 puts WupTool's last error into the detail and forces AccessCollector
        // delivery and a flush; other codes just record the statistic.
        if (errCode == 526) {
            String detail = "no need redirect current errMessage = " + WupTool.getLastError();
            this.statistic("wns.internal.handshake", errCode, detail);
            AccessCollector.getInstance().forceDeliver();
            AccessCollector.getInstance().flush();
        } else {
            this.statistic("wns.internal.handshake", errCode, "no need redirect");
        }
    }

    @Override
    void requestSuccess(QmfDownstream qmfDownstream) {
        if (qmfDownstream == null) {
            return;
        }
        OnDataSendListener callback = this.mCallback;
        if (callback != null) {
            // The listener gets the raw downstream with false as the last argument, before the
            // body is checked. A body that is empty or fails to decode therefore still reaches the
            // listener as a success.
            callback.onDataSendSuccess(this.getResponseUin(), 0, qmfDownstream, false);
        }
        if (qmfDownstream.BusiBuff != null && qmfDownstream.BusiBuff.length > 0) {
            WnsCmdHandShakeRsp rsp = WupTool.decodeWup(WnsCmdHandShakeRsp.class, qmfDownstream.BusiBuff);
            // Only the first redirect entry is reported. Its ip goes through ipToBytes and then
            // bytesToIpString to build the address text.
            if (rsp != null && rsp.redirect != null && rsp.redirect.size() > 0) {
                WnsIpInfo info = rsp.redirect.get(0);
                String detail = "need redirect ip = " + DataUtils.bytesToIpString(DataUtils.ipToBytes(info.ip)) + ",port = " + (int) info.port;
                this.statistic("wns.internal.handshake", qmfDownstream, detail);
                return;
            }
            // A body that fails to decode, or one with no redirect entries, is recorded the same
            // way as an empty body.
            this.statistic("wns.internal.handshake", qmfDownstream, "no need redirect");
            return;
        }
        this.statistic("wns.internal.handshake", qmfDownstream, "no need redirect");
    }
}
