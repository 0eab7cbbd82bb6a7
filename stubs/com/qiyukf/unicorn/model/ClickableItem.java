// Stand-in for com.qiyukf.unicorn.model.ClickableItem of the customer-service (Qiyu) SDK, which no registry serves: a question a robot
// offers, as it is sent back when tapped.
package com.qiyukf.unicorn.model;

public class ClickableItem {
    public long id;
    public String text;
}
