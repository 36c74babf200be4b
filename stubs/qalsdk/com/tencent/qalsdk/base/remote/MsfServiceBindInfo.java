// Stand-in for the QAL SDK's service binding (com.tencent.qalsdk.base.remote.MsfServiceBindInfo;
// Tencent's, served by no registry): the values with which the app binds to the QAL service, sent
// across processes as a Parcelable that the in-tree MsfServiceBindInfoCreator rebuilds.
package com.tencent.qalsdk.base.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MsfServiceBindInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MsfServiceBindInfoCreator();

    private final Bundle values;

    MsfServiceBindInfo(Parcel in) {
        values = in.readBundle(MsfServiceBindInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
