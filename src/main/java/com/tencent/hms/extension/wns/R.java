package com.tencent.hms.extension.wns;

public final class R {

    private R() {
    }

}
