// Stand-in for the constants interface of the customer-service (Qiyu) SDK's crypto copy (obfuscated
// name; not served) that FieldElement implements; FieldElement uses none of it.
package com.qiyukf.nimlib.push.packet.a.b.a;

public interface a_2 {
}
