// Stand-in for the WNS SDK's ticket store (com.tencent.wns.account.TicketDB; Tencent's, served by
// no registry): the local A2 and B2 tickets by uin, in memory. The stand-in's sign-in keeps its
// tickets in WnsClient by uid, so none is stored here.
package com.tencent.wns.account;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.B2Ticket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TicketDB {
    private static final Map<Long, A2Ticket> a2Tickets = new ConcurrentHashMap<>();
    private static final Map<Long, B2Ticket> b2Tickets = new ConcurrentHashMap<>();

    private TicketDB() {
    }

    public static A2Ticket getLocalA2Ticket(long uin) {
        return a2Tickets.get(uin);
    }

    public static B2Ticket getLocalB2Ticket(long uin) {
        return b2Tickets.get(uin);
    }
}
