// Stand-in for com.qiyukf.unicorn.n.f.a of the customer-service (Qiyu) SDK, which no registry serves (obfuscated name; no full name
// stands for it in this project): finds the web addresses in a text.
package com.qiyukf.unicorn.n.f;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class a {
    public static List<b> a(String text) {
        List<b> links = new ArrayList<>();
        if (text == null) {
            return links;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            b link = new b();
            link.a = matcher.group();
            link.b = matcher.start();
            link.c = matcher.end();
            links.add(link);
        }
        return links;
    }

    /** One address: a the text, from b to c. */
    public static final class b {
        public String a;
        public int b;
        public int c;
    }
}
