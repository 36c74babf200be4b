// Stand-in for the QAL SDK's message from the QAL service to the app
// (com.tencent.qalsdk.base.remote.FromServiceMsg; Tencent's, served by no registry): a ServiceMsg
// sent across processes as a Parcelable that the in-tree FromServiceMsgCreator rebuilds.
package com.tencent.qalsdk.base.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class FromServiceMsg extends ServiceMsg {
    public static final Parcelable.Creator CREATOR = new FromServiceMsgCreator();

    FromServiceMsg(Parcel in) {
        super(in);
    }
}
