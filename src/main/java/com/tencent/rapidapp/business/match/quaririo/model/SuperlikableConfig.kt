/*
 * Holds one user's superlike limits and prompt wordings and makes them Parcelable so they can be
 * passed between Android components. writeToParcel and createFromParcel must handle the five
 * fields in the same order.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import android.os.Parcel
import android.os.Parcelable

data class SuperlikableConfig(val uid: String,
                              val minSuperlikeNumber: Int = 1,
                              val defaultSuperlikeNumber: Int = 1,
                              // 已经达到最小值时的提示文案
                              val minSuperlikeWording: String? = null,
                              val defaultSuperlikeWording: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SuperlikableConfig> {
        override fun createFromParcel(parcel: Parcel): SuperlikableConfig {
            // Reads the fields back in the exact order writeToParcel writes them: uid, the two
            // counts, then the two wordings; changing one side alone would misassign values.
            return SuperlikableConfig(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SuperlikableConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeInt(minSuperlikeNumber)
        parcel.writeInt(defaultSuperlikeNumber)
        parcel.writeString(minSuperlikeWording)
        parcel.writeString(defaultSuperlikeWording)
    }
}
