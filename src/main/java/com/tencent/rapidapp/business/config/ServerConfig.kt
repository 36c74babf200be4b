package com.tencent.rapidapp.business.config

import com.chibatching.kotpref.KotprefModel
import kotlin.jvm.JvmStatic

object ServerConfig: KotprefModel() {
    override val kotprefName = "ServerConfig"

    @JvmStatic
    fun bindEntity() {
        // Only entity is bound here; md5 and lastUpdateTime remain plain preferences.
        this::entity.bindProperty()
    }

    @JvmStatic
    var entity by nullableStringPref()

    @JvmStatic
    var md5 by nullableStringPref()

    @JvmStatic
    var lastUpdateTime by longPref()
}
