/*
 * Decodes a permission-change alert: the member who made the change and the member it affects,
 * each stored in its own holder.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.MemberInfo
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a PermissionChangeAlert by tag.
internal class PermissionChangeAlertTagHandler(private val executor: Ref.ObjectRef<MemberInfo?>, private val reader: ProtoReader, private val user: Ref.ObjectRef<MemberInfo?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            1 -> executor.element = MemberInfo.ADAPTER.decode(reader) 
            // Tags 1 and 2 both decode a MemberInfo but fill different holders. A repeat of either
            // tag replaces the earlier value, and unmatched tags return UNKNOWN_TAG.
            2 -> user.element = MemberInfo.ADAPTER.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
