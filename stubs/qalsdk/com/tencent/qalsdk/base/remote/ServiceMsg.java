// Stand-in for what the QAL SDK's messages to and from its service hold (Tencent's, served by no
// registry): the service command and the body, written to and read from a Parcel.
package com.tencent.qalsdk.base.remote;

import android.os.Parcel;
import android.os.Parcelable;

abstract class ServiceMsg implements Parcelable {
    private final String serviceCmd;
    private final byte[] body;

    ServiceMsg(Parcel in) {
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
