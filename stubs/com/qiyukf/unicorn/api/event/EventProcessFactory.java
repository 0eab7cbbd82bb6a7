// Stand-in for com.qiyukf.unicorn.api.event.EventProcessFactory of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api.event;

import unnamed.EventHandler2;

public interface EventProcessFactory {
    EventHandler2 eventOf(int eventType);
}
