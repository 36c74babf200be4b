/*
 * Decodes which alert a system-alert element carries. Each of the eight recognised tags decodes
 * that alert's own message through its adapter, wraps it in the matching AlertData case and stores
 * it in one shared holder. The holder therefore keeps only one alert. If the wire data carries
 * several alert tags, the last one read replaces the others. Any tag outside 1 to 8 returns the
 * UNKNOWN_TAG sentinel without touching the holder.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.AlertData
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.BannedChangeAlert
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.DeleteFromSessionAlert
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.DestroySessionAlert
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.ExitSessionAlert
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.JoinSessionAlert
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.PermissionChangeAlert
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.SessionInfoChangeAlert
import com.tencent.hms.internal.protocol.ControlElement.SystemAlertElement.TransferGroupOwnerAlert
import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the alert variant of a SystemAlertElement by tag.
internal class SystemAlertElementTagHandler(private val alertData: Ref.ObjectRef<AlertData?>, private val reader: ProtoReader) :
        TagHandler {

    /**
     * Matched branches evaluate to Unit from the assignment, so only the else branch returns a
     * meaningful value to the caller.
     */
    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            // Tag 1 decodes a JoinSessionAlert, so the nested reader for that message runs here
            // before the wrapper is built.
            1 -> alertData.element = AlertData.JoinSession(
                JoinSessionAlert.ADAPTER.decode(reader) )
            2 -> alertData.element = AlertData.ExitSession(
                ExitSessionAlert.ADAPTER.decode(reader) )
            3 -> alertData.element = AlertData.DeleteFromSession(
                DeleteFromSessionAlert.ADAPTER.decode(reader) )
            // Tag 4 decodes a TransferGroupOwnerAlert but stores it under the BecomeOwner case.
            // Code that matches on AlertData must look for that case name.
            4 -> alertData.element = AlertData.BecomeOwner(
                TransferGroupOwnerAlert.ADAPTER.decode(reader) )
            5 -> alertData.element = AlertData.PermissionChange(
                PermissionChangeAlert.ADAPTER.decode(reader) )
            6 -> alertData.element = AlertData.SessionInfoChange(
                SessionInfoChangeAlert.ADAPTER.decode(reader) )
            // Tag 7 holds the banned-change alert, whose duration field is read as a 64-bit value.
            7 -> alertData.element = AlertData.BannedChange(
                BannedChangeAlert.ADAPTER.decode(reader) )
            // Tag 8 is the highest tag handled here. For example, a tag-9 field leaves alertData
            // unchanged and returns UNKNOWN_TAG.
            8 -> alertData.element = AlertData.DestroySession(
                DestroySessionAlert.ADAPTER.decode(reader) )
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
