// Stand-in for com.qiyukf.nimlib.ysf.b.b.a of the customer-service (Qiyu) SDK, which no registry serves:
// the texts of the customer-service SDK.
package com.qiyukf.nimlib.ysf.b.b;

import com.qiyukf.nimlib.sdk.NimStrings;

public class a extends NimStrings {
}
