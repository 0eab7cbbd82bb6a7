// Stand-in for com.qiyukf.unicorn.api.event.SDKEvents of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
