// Stand-in for the QAL SDK's message class (com.tencent.qalsdk.base.remote.FromServiceMsg;
// Tencent's, served by no registry): a message from the QAL service to the app, its service command
// and body, sent across processes as a Parcelable that the in-tree FromServiceMsgCreator rebuilds.
package com.tencent.qalsdk.base.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class FromServiceMsg implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FromServiceMsgCreator();

    private final String serviceCmd;
    private final byte[] body;

    public FromServiceMsg(String serviceCmd, byte[] body) {
        this.serviceCmd = serviceCmd;
        this.body = body;
    }

    FromServiceMsg(Parcel in) {
        serviceCmd = in.readString();
        body = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(serviceCmd);
        out.writeByteArray(body);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
