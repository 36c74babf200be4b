// Stand-in for the QAL/MSF SDK's message from its service (com.tencent.qphone.base.remote.FromServiceMsg;
// Tencent's, served by no registry): the service command that it answers, read through its ProGuard name j().
package com.tencent.qphone.base.remote;

public class FromServiceMsg {
    private final String serviceCmd;

    public FromServiceMsg(String serviceCmd) {
        this.serviceCmd = serviceCmd;
    }

    /** The service command. */
    public String j() {
        return serviceCmd;
    }
}
