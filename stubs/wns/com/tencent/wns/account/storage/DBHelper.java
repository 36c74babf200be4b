// Stand-in for the WNS SDK's account database helper (com.tencent.wns.account.storage.DBHelper;
// Tencent's, served by no registry): the name of the file the SDK keeps accounts in.
package com.tencent.wns.account.storage;

public final class DBHelper {
    public static final String DATABASE_NAME = "wns_account.db";

    private DBHelper() {
    }
}
