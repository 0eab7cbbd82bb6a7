// Stand-in for com.qiyukf.nimlib.q.a of the customer-service (Qiyu) SDK, which no registry serves:
// the user relation store: black list, mute list, relations.
package com.qiyukf.nimlib.q;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.SparseValueMap;

public final class a {
    // the black list, in memory; the SDK database is not here
    private static final Set<String> blackList = ConcurrentHashMap.newKeySet();

    public static boolean a(String account) {
        return account != null && blackList.contains(account);
    }

    public static void a(String account, boolean black) {
        if (account == null) {
            return;
        }
        if (black) {
            blackList.add(account);
        } else {
            blackList.remove(account);
        }
    }

    // mute lists, relations and user infos are not kept here
    public static void b(String account, boolean mute) {
    }

    public static void a(b relation) {
    }

    public static void b(List<b> relations) {
    }

    public static void a(SparseValueMap info) {
    }

    public static void b(SparseValueMap info) {
    }

    // asks the server for the user infos of these accounts; no server here
    public static void a(List<String> accounts) {
    }
}
