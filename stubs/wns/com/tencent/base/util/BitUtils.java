// Stand-in for the WNS base library's bit helpers (com.tencent.base.util.BitUtils; Tencent's,
// served by no registry): flag tests on an int mask.
package com.tencent.base.util;

public final class BitUtils {

    private BitUtils() {
    }

    public static final class Flags {

        private Flags() {
        }

        /** Whether every bit of flag is set in mask. */
        public static boolean contains(int mask, int flag) {
            return (mask & flag) == flag;
        }
    }
}
