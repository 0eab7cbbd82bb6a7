// Stand-in for com.qiyukf.nimlib.session.j of the customer-service (Qiyu) SDK, which no registry serves:
// the store of sessions the registry keeps; nothing reads it here.
package com.qiyukf.nimlib.session;

public class j {
}
