// Stand-in for com.qiyukf.unicorn.api.event.SDKEvents of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api.event;

import android.util.SparseArray;

import unnamed.EventHandler2;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
    // the handlers registered by event id (SdkEventRegistry)
    public SparseArray<EventHandler2> eventMap = new SparseArray<>();
}
