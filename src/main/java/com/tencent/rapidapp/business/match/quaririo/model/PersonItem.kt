/*
 * Models one stranger row in the QuariRio list, built directly or through Factory.create from a
 * seen-stranger response plus an optional local user record. The like type sets the defaults of
 * bothLike and sentLike and the likeTypeName string. Display fields come from the user record, and
 * superlike limits come from personInfo, repackaged into a SuperlikableConfig when read.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import midedex.GetStrangerQuariRioRsp
import midedex.MatchStrangersRsp
import midedex.StrangerType

/**
 * bothLike and sentLike default from likeType, so passing only likeType = BothLike gives bothLike
 * true and sentLike false; explicit arguments override this and are never kept consistent later.
 */
data class PersonItem(
        val uid: String = "EMPTY",
        val likeType: PersonLikeType = PersonLikeType.Like,
        /// 超级喜欢数量
        val superLikeNumber: Int = 0,
        val bothLike: Boolean = likeType == PersonLikeType.BothLike,
        val personInfo: MatchStrangersRsp.PersonInfo = MatchStrangersRsp.PersonInfo.Builder().build(),
        val needAnimate: Boolean = true,
        val sentLike: Boolean = likeType == PersonLikeType.Like,
        val userEntity: UserEntity? = null,
        val version: Int = 0
) : QuariRioAdapter.QuariRioItem {
    override val id: String
        get() = uid

    override val type: QuariRioAdapter.QuariRioItem.ItemType
        get() = QuariRioAdapter.QuariRioItem.ItemType.Person

    /**
     * Taken from userEntity once at construction; as a body property it is ignored by equals,
     * hashCode and copy.
     */
    var displayName = userEntity?.nickname

    var remark = userEntity?.signature

    /**
     * BothLike and Unknown both map to an empty name.
     */
    val likeTypeName: String
        get() = when (likeType) {
            PersonLikeType.Like -> "like"
            PersonLikeType.DisLike -> "ignore"
            else -> ""
        }

    val hasSuperLike: Boolean
        get() = superLikeNumber > 0

    enum class PersonLikeType(val type: Int) {
        BothLike(1),
        Like(2),
        DisLike(3),
        Unknown(100)
    }

    companion object Factory {
        fun create(personInfo: GetStrangerQuariRioRsp.StrangerSeenPersonInfo,
                   userEntity: UserEntity?): PersonItem {
            // Any stranger type other than the three listed falls back to Unknown.
            val matchStrangerType = when (personInfo.strangerType) {
                StrangerType.BothLiked -> PersonItem.PersonLikeType.BothLike
                StrangerType.ILiked -> PersonItem.PersonLikeType.Like
                StrangerType.IDisLiked -> PersonItem.PersonLikeType.DisLike
                else -> PersonItem.PersonLikeType.Unknown
            }
            val uid: String = personInfo.personInfo.uid ?: ""
            // A missing count becomes zero, so hasSuperLike is then false.
            val superLikeNumber = personInfo.presentSuperLikeNumber ?: 0

            // bothLike and sentLike keep their likeType-derived defaults, e.g. ILiked gives
            // sentLike true and bothLike false.
            return PersonItem(uid = uid,
                    likeType = matchStrangerType,
                    superLikeNumber = superLikeNumber,
                    personInfo = personInfo.personInfo,
                    userEntity = userEntity)
        }
    }
    override fun toString(): String {
        return "Person(uid=$uid, likeType=$likeType, superLikeNumber=$superLikeNumber, " +
                "bothLike=$bothLike, " +
                "personInfo=$personInfo, needAnimate=$needAnimate, " +
                "sentLike=$sentLike, userEntity=$userEntity, version=$version" +
                ")"
    }

    /**
     * Rebuilt on every read; missing minimum or default counts fall back to 1, while the wordings
     * may stay null.
     */
    val superlikableConfig: SuperlikableConfig
        get() = SuperlikableConfig(
                uid,
                minSuperlikeNumber = personInfo.minSuperlikeNumber ?: 1,
                defaultSuperlikeNumber = personInfo.defaultSuperlikeNumber ?: 1,
                minSuperlikeWording = personInfo.minSuperlikeWording,
                defaultSuperlikeWording = personInfo.defaultSuperlikeWording

        )

}
