// Stand-in for com.qiyukf.unicorn.api.YSFOptions of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.event.SDKEvents;
import unnamed.URLClickListener;

public class YSFOptions {
    public UICustomization uiCustomization;
    public SDKEvents sdkEvents;
    public UnicornAddress unicornAddress;
    public URLClickListener onMessageItemClickListener;
    public OnBotEventListener onBotEventListener;
    public long templateId;
    public int categoryDialogStyle;
}
