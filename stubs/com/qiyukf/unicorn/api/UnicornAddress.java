// Stand-in for com.qiyukf.unicorn.api.UnicornAddress of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api;

public class UnicornAddress {
    public String defaultUrl;
    public String daUrl;
}
