/*
 * Declares the app's protobuf request API on top of the platform network logic it extends. Callers
 * pass either a NetworkRequest with a NetworkCallback, or a command string, a message and a
 * ProtoAdapter with a ResponseCallback. The send overloads only forward to the matching abstract
 * method, so implementations supply sendRequest and sendRequestWithAdapter.
 */
package com.tencent.melonteam.framework.network;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;

public interface INetworkModule extends IRANetworkLogic {
    /**
     * 使用NetworkRequest来发送请求, 响应的message由回调中的adapter解析
     */
    public<REQ extends AndroidMessage, RSP extends AndroidMessage> void sendRequest(NetworkRequest<REQ> request, NetworkCallback<REQ, RSP> callback);

    /**
     * 使用命令字来发送请求, 响应的message由传入的adapter解析
     */
    public<REQ extends AndroidMessage, RSP extends AndroidMessage> void sendRequestWithAdapter(String cmd,
                                                                                                       REQ message,
                                                                                                       ProtoAdapter<RSP> adapter,
                                                                                                       NetworkCallback.ResponseCallback<RSP> callback);

    /** sendRequest and sendRequestWithAdapter under the name that their callers use. */
    default <REQ extends AndroidMessage, RSP extends AndroidMessage> void send(NetworkRequest<REQ> request, NetworkCallback<REQ, RSP> callback) {
        sendRequest(request, callback);
    }

    /**
     * Overload resolution picks this form when a command string is passed; its callback receives a
     * single (error, data) pair rather than separate success and error methods.
     */
    default <REQ extends AndroidMessage, RSP extends AndroidMessage> void send(String cmd, REQ message, ProtoAdapter<RSP> adapter,
                                                                              NetworkCallback.ResponseCallback<RSP> callback) {
        sendRequestWithAdapter(cmd, message, adapter, callback);
    }
}
