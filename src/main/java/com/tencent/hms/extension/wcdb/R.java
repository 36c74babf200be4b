package com.tencent.hms.extension.wcdb;

public final class R {

    private R() {
    }

}
