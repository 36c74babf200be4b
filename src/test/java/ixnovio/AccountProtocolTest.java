package ixnovio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The account server's messages (invite code gate) go over the wire as Wire encodes them. */
public class AccountProtocolTest {
    @Test
    public void inviteCodeRequestRoundTrips() throws Exception {
        DoCheckInviteCodeReq req = new DoCheckInviteCodeReq.Builder().inviteCode("AB12").build();
        byte[] bytes = DoCheckInviteCodeReq.ADAPTER.encode(req);
        assertEquals("AB12", DoCheckInviteCodeReq.ADAPTER.decode(bytes).inviteCode);
        assertEquals(req, DoCheckInviteCodeReq.ADAPTER.decode(bytes));
    }
}
