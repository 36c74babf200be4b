/*
 * Carries one match like state across an Android Parcel. writeToParcel writes the fields in
 * declaration order, and CREATOR rebuilds the object by reading them back in that same order, so
 * any change to one side must be mirrored on the other.
 */
package com.tencent.rapidapp.business.match.main.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class ParcelableMatchLikeState(
    val uidValue: String,
    val bothLikeValue: Boolean,
    val likeTimeStampValue: Long,
    val superlikeNumValue: Int,
    @get:JvmName("getIsSuperlikeMatchValue") val isSuperlikeMatchValue: Boolean,
    val payMoneyCountValue: Int,
    val superLikeWordValue: String,
    val reportLikeTypeValue: String
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uidValue)
        // Booleans are written as the int 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (bothLikeValue) 1 else 0)
        dest.writeLong(likeTimeStampValue)
        dest.writeInt(superlikeNumValue)
        dest.writeInt(if (isSuperlikeMatchValue) 1 else 0)
        dest.writeInt(payMoneyCountValue)
        dest.writeString(superLikeWordValue)
        dest.writeString(reportLikeTypeValue)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableMatchLikeStateCreator()
    }

    class ParcelableMatchLikeStateCreator : Parcelable.Creator<ParcelableMatchLikeState> {
        override fun createFromParcel(source: Parcel): ParcelableMatchLikeState {
            // Reads values in exactly the order writeToParcel wrote them. Each string read is
            // asserted non-null with !!, so a null string in the parcel throws a
            // NullPointerException.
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

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ParcelableMatchLikeState?> {
            return arrayOfNulls(size)
        }
    }

}
