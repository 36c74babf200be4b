// Stand-in for the QAL SDK's message from the app to the QAL service
// (com.tencent.qalsdk.base.remote.ToServiceMsg; Tencent's, served by no registry): a ServiceMsg
// sent across processes as a Parcelable that the in-tree ToServiceMsgCreator rebuilds.
package com.tencent.qalsdk.base.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class ToServiceMsg extends ServiceMsg {
    public static final Parcelable.Creator CREATOR = new ToServiceMsgCreator();

    ToServiceMsg(Parcel in) {
        super(in);
    }
}
