// Stand-in for the customer-service (Qiyu) SDK's id-list request sender base (obfuscated name; not
// served), as MessageIdsRequestHandler extends it.
package com.qiyukf.nimlib.d.b.h;

import java.util.List;

public abstract class a {
    public abstract void a(List<Long> ids);
}
