package com.tencent.hms.internal.protocol

import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

/** A session as the IM server sends it (session list, pushes) reads back field for field. */
class SessionProtocolTest {
    private val session = Session(
        sessionBasicInfo = SessionBasicInfo(sid = "G1001", type = SessionType.GROUP, name = "party",
            memberNumber = 3, isDestroy = false),
        userInSessionSequence = UserInSessionSequence(maxSequence = 42, readMaxSequence = 40)
    )

    @Test
    fun sessionRoundTrips() {
        val decoded = Session.ADAPTER.decode(Session.ADAPTER.encode(session))
        assertEquals(session, decoded)
        assertEquals(SessionType.GROUP, decoded.sessionBasicInfo!!.type)
        assertEquals(42L, decoded.userInSessionSequence!!.maxSequence)
    }

    @Test
    fun fieldsOfANewerServerSurviveADecodeAndReEncode() {
        // Tag 9, varint 7: a field this version does not know, after the known ones.
        val bytes = Buffer().write(Session.ADAPTER.encode(session)).writeByte(9 shl 3).writeByte(7)
            .readByteString()
        val decoded = Session.ADAPTER.decode(bytes)
        assertEquals(session.sessionBasicInfo, decoded.sessionBasicInfo)
        assertEquals(ByteString.of((9 shl 3).toByte(), 7), decoded.unknownFields)
        assertEquals(bytes, ByteString.of(*Session.ADAPTER.encode(decoded)))
    }

    @Test
    fun aSessionTypeOfANewerServerIsKeptAsAnUnknownField() {
        // Tag 2 (the type), varint 3: a session type this version does not know.
        val bytes = Buffer().write(SessionBasicInfo.ADAPTER.encode(SessionBasicInfo(sid = "S1")))
            .writeByte(2 shl 3).writeByte(3).readByteString()
        val decoded = SessionBasicInfo.ADAPTER.decode(bytes)
        assertEquals("S1", decoded.sid)
        assertEquals(null, decoded.type)
        assertEquals(bytes, ByteString.of(*SessionBasicInfo.ADAPTER.encode(decoded)))
    }
}
