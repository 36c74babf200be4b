// Stand-in for the WNS base library's network helper, under its ProGuard name (com.tencent.base.c.a;
// Tencent's, served by no registry): an IPv4 address held in an int, as dotted text.
package com.tencent.base.c;

public final class a {

    private a() {
    }

    /** The address in network byte order (first part in the high byte), as "a.b.c.d". */
    public static String c(int ip) {
        return ((ip >>> 24) & 0xFF) + "." + ((ip >>> 16) & 0xFF) + "." + ((ip >>> 8) & 0xFF) + "." + (ip & 0xFF);
    }
}
