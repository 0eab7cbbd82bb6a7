// Stand-in for the customer-service (Qiyu) SDK's system message record (obfuscated name; not served),
// as InteractPluginUtils reads its type: b().
package com.qiyukf.nimlib.l;

public class h {
    public int type;

    public int b() {
        return type;
    }
}
