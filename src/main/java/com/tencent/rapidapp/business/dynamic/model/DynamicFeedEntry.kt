/*
 * Room table row that stores one feed's JSON text, keyed by its feed id.
 */
package com.tencent.rapidapp.business.dynamic.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DynamicFeedEntry")
data class DynamicFeedEntry(
    @PrimaryKey val feedId: String,
    val feedJson: String
)
