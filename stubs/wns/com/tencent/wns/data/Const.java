// Stand-in for the WNS SDK's constants (com.tencent.wns.data.Const; Tencent's, served by no
// registry): the ones the app names.
package com.tencent.wns.data;

public final class Const {
    private Const() {
    }

    public static final class BusinessType {
        public static final int IM = 1;
    }
}
