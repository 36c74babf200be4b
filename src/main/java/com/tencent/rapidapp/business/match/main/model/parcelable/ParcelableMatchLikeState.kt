package com.tencent.rapidapp.business.match.main.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class ParcelableMatchLikeState(
    val uid: String,
    val bothLike: Boolean,
    val likeTimeStamp: Long,
    val superlikeNum: Int,
    val isSuperlikeMatch: Boolean,
    val payMoneyCount: Int,
    val superLikeWord: String,
    val reportLikeType: String
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields must be written in exactly the order createFromParcel reads them. Reordering or
        // adding a field on one side only corrupts every later read.
        dest.writeString(uid)
        // Parcel has no boolean write here, so true is stored as 1 and read back as "!= 0".
        dest.writeInt(if (bothLike) 1 else 0)
        dest.writeLong(likeTimeStamp)
        dest.writeInt(superlikeNum)
        dest.writeInt(if (isSuperlikeMatch) 1 else 0)
        dest.writeInt(payMoneyCount)
        dest.writeString(superLikeWord)
        dest.writeString(reportLikeType)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableMatchLikeStateCreator()
    }

    class ParcelableMatchLikeStateCreator : Parcelable.Creator<ParcelableMatchLikeState> {
        override fun createFromParcel(source: Parcel): ParcelableMatchLikeState {
            return ParcelableMatchLikeState(
                source.readString()!!,
                source.readInt() != 0,
                source.readLong(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParcelableMatchLikeState?> {
            return arrayOfNulls(size)
        }
    }

}
