// Stand-in for the QAL SDK's message class (com.tencent.qalsdk.base.remote.ToServiceMsg; Tencent's,
// served by no registry): a message from the app to the QAL service, its service command and body,
// sent across processes as a Parcelable that the in-tree ToServiceMsgCreator rebuilds.
package com.tencent.qalsdk.base.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class ToServiceMsg implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ToServiceMsgCreator();

    private final String serviceCmd;
    private final byte[] body;

    public ToServiceMsg(String serviceCmd, byte[] body) {
        this.serviceCmd = serviceCmd;
        this.body = body;
    }

    ToServiceMsg(Parcel in) {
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
