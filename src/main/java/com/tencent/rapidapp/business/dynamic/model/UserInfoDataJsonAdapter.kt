/*
 * Reads and writes UserInfoData as a JSON object with the keys uid, nickname and avatar, all three
 * required and non-null. fromJson collects the values in any order, checks that each is present,
 * then calls the constructor directly, since none of the fields has a default.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoData>() {

    /**
     * Index order here matches the when branches: 0 is uid, 1 is nickname, 2 is avatar.
     */
    private val options = JsonReader.Options.of("uid", "nickname", "avatar")

    /**
     * One String adapter serves all three fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uid")

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserInfoData)"
    }

    /**
     * An explicit null throws unexpectedNull as soon as it is read, while a key that never appears
     * throws missingProperty after endObject. Unknown keys are skipped with their values, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserInfoData {
        var uid: String? = null
        var nickname: String? = null
        var avatar: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    if (uid == null) {
                        throw Util.unexpectedNull("uid", "uid", reader)
                    }
                }

                1 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        throw Util.unexpectedNull("nickname", "nickname", reader)
                    }
                }

                2 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                }


                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (uid == null) {
            throw Util.missingProperty("uid", "uid", reader)
        }
        if (nickname == null) {
            throw Util.missingProperty("nickname", "nickname", reader)
        }
        if (avatar == null) {
            throw Util.missingProperty("avatar", "avatar", reader)
        }

        return UserInfoData(uid = uid, nickname = nickname, avatar = avatar)
    }

    /**
     * Always writes all three keys in the same order; a null value throws, so callers that need
     * JSON null must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: UserInfoData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)

        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)

        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)

        writer.endObject()
    }
}
