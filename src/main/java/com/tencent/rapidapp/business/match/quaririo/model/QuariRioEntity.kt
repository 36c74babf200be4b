/*
 * Room table row holding a person record as a blob, with its like type and super-like count.
 * Because equals and hashCode are written by hand, the personInfo bytes are compared by content,
 * not by array reference.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting a row whose id is 0 lets Room assign the key.
 */
@Entity(tableName = "MyLikesEntity")
data class QuariRioEntity(@ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true)
                            var id: Int,
                           @ColumnInfo(name = "personInfo", typeAffinity = ColumnInfo.BLOB) var personInfo: ByteArray,
                           @ColumnInfo(name = "likeType") var likeType: Int,
                           @ColumnInfo(name = "superLikeNum") var superLikeNum: Int) {

    /**
     * Two rows are equal only when id, byte contents, likeType and superLikeNum all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QuariRioEntity

        if (id != other.id) return false
        if (!personInfo.contentEquals(other.personInfo)) return false
        if (likeType != other.likeType) return false
        if (superLikeNum != other.superLikeNum) return false

        return true
    }

    /**
     * Hashes the same fields equals checks, by byte content, so equal rows always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + personInfo.contentHashCode()
        result = 31 * result + likeType
        result = 31 * result + superLikeNum
        return result
    }
}
