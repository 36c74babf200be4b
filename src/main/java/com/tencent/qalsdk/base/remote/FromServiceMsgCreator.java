/*
 * Rebuilds FromServiceMsg objects from an Android Parcel and allocates typed arrays of them, as
 * the Parcelable.Creator contract requires.
 */
package com.tencent.qalsdk.base.remote;

import android.os.Parcel;
import android.os.Parcelable;

final class FromServiceMsgCreator
    implements Parcelable.Creator
{

    FromServiceMsgCreator()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        return new FromServiceMsg(parcel);
    }

    public final Object[] newArray(int i)
    {
        return new FromServiceMsg[i];
    }
}
