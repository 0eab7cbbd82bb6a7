// Stand-in for com.qiyukf.nimlib.AccountResolver of the customer-service (Qiyu) SDK, which no registry serves:
// resolves the account of a response.
package com.qiyukf.nimlib;

public final class AccountResolver {
    // the account a header names; the logged-in one when it names none
    public static String resolve(String attachment) {
        return attachment == null || attachment.isEmpty() ? a.m() : attachment;
    }
}
