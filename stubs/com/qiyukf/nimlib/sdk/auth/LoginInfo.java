// Stand-in for com.qiyukf.nimlib.sdk.auth.LoginInfo of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.sdk.auth;

import org.json.JSONObject;

public class LoginInfo {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("account", account);
            json.put("token", token);
        } catch (Exception ignored) {
            // both values are plain strings
        }
        return json;
    }
}
