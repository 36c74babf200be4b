// Stand-in for the WNS SDK's session request base (com.tencent.wns.data.protocol.Request;
// Tencent's, served by no registry): holds the command, the uin, the sequence number and the
// callback, and the body that a subclass encodes (getBusiData) with its cryptor; a subclass reads
// the server's reply (requestSuccess); an error (requestFailed) goes to the callback. Its
// statistics go to the AccessCollector.
package com.tencent.wns.data.protocol;

import com.tencent.wns.access.AccessCollector;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wns.util.crypt.Cryptor;
import com.tencent.wns.util.crypt.EmptyCryptor;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Request {
    private static final AtomicInteger SEQ = new AtomicInteger();

    private final long uin;
    private final int seqNo = SEQ.incrementAndGet();
    private String command;
    private int loginType;
    private int protocol;
    protected int mSessionNO;
    protected OnDataSendListener mCallback;
    protected boolean mHasTlv;
    protected A2Ticket a2ticket;
    protected B2Ticket b2ticket;

    public Request(long uin) {
        this.uin = uin;
    }

    abstract byte[] getBusiData();

    /** Tells the callback of the error and records it. */
    void requestFailed(int errCode, String errMsg) {
        if (mCallback != null) {
            mCallback.onDataSendFailed(getResponseUin(), errCode, errMsg);
        }
        statistic(command, errCode, errMsg);
    }

    abstract void requestSuccess(QmfDownstream qmfDownstream);

    protected Cryptor getCryptor() {
        return new EmptyCryptor();
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public long getUIN() {
        return uin;
    }

    /** The uin that the reply is for: this request's. */
    public long getResponseUin() {
        return uin;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /** The connection protocol the request went over. */
    public int getProtocol() {
        return protocol;
    }

    public void setCallback(OnDataSendListener callback) {
        this.mCallback = callback;
    }

    protected void statistic(String command, int code, String detail) {
        AccessCollector.getInstance().collect(command, code, detail);
    }

    protected void statistic(String command, QmfDownstream downstream, String detail) {
        AccessCollector.getInstance().collect(command, downstream.BizCode, detail);
    }
}
