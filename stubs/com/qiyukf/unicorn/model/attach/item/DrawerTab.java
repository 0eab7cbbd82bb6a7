// Stand-in for com.qiyukf.unicorn.model.attach.item.DrawerTab of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.model.attach.item;

public class DrawerTab {
}
