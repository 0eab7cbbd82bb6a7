// Stand-in for com.qiyukf.nimlib.net.a.d.a of the customer-service (Qiyu) SDK, which no registry serves:
// posts JSON over HTTP.
package com.qiyukf.nimlib.net.a.d;

import java.util.Map;

import org.json.JSONArray;

public final class a {
    // the result of a post: its HTTP status, 0 when nothing was sent
    public static final class a_2 {
        public int a;
    }

    // posts JSON to the report server; there is none here, so nothing is sent
    public static a_2 a(String url, Map<String, String> headers, JSONArray body) {
        return new a_2();
    }
}
