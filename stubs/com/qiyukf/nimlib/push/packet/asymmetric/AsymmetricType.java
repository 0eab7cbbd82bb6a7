// Stand-in for com.qiyukf.nimlib.push.packet.asymmetric.AsymmetricType of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.push.packet.asymmetric;

public enum AsymmetricType {
    RSA, SM2
}
