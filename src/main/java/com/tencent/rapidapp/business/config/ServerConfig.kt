/*
 * Persists server config text, its md5 and a last-update time in the Kotpref preference file named
 * ServerConfig.
 */
package com.tencent.rapidapp.business.config

import com.chibatching.kotpref.KotprefModel
import kotlin.jvm.JvmStatic

object ServerConfig: KotprefModel() {
    /**
     * Pins the store's file name, so it does not depend on the object name.
     */
    override val kotprefName = "ServerConfig"

    @JvmStatic
    fun bindEntity() {
        // Drops the stored entity; md5 and lastUpdateTime stay.
        remove(this::entity)
    }

    @JvmStatic
    var entity by nullableStringPref()

    @JvmStatic
    var md5 by nullableStringPref()

    @JvmStatic
    var lastUpdateTime by longPref()
}
