// Stand-in for the WNS SDK's account store (com.tencent.wns.account.AccountDB; Tencent's, served by
// no registry): the signed-in accounts by name, in memory. Sign-in is not rebuilt, so none is ever
// added.
package com.tencent.wns.account;

import com.tencent.wns.data.AccountInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountDB {
    private static final Map<String, AccountInfo> accounts = new ConcurrentHashMap<>();

    private AccountDB() {
    }

    public static List<AccountInfo> getAccountList() {
        return new ArrayList<>(accounts.values());
    }

    public static void deleteLocalTicket(String nameAccount) {
        accounts.remove(nameAccount);
    }
}
