// Stand-in for com.qiyukf.unicorn.api.UICustomization of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
    public int msgRobotItemBackgroundLeft;
    public int msgRobotItemBackgroundRight;
    public int textMsgColorLeft;
    public int textMsgColorRight;
    public int hyperLinkColorLeft;
    public int hyperLinkColorRight;
    public float textMsgSize;
    public int tipsTextColor;
    public float tipsTextSize;
    public int robotBtnBack;
    public int robotBtnTextColor;
    public boolean isRobotMessageFold;
}
