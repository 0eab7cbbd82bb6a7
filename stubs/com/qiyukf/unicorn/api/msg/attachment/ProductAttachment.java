// Stand-in for com.qiyukf.unicorn.api.msg.attachment.ProductAttachment of the customer-service (Qiyu) SDK, which no registry serves: a
// product or order card (or, with template "pictureLink", a linked picture).
package com.qiyukf.unicorn.api.msg.attachment;

import com.qiyukf.unicorn.api.ProductReslectOnclickListener;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;

import unnamed.JsonField;

public class ProductAttachment extends BaseAttachment implements Cloneable {
    @JsonField("template")
    private String template;
    @JsonField("title")
    private String title;
    @JsonField("desc")
    private String desc;
    @JsonField("picture")
    private String picture;
    @JsonField("url")
    private String url;
    @JsonField("note")
    private String note;
    @JsonField("orderSku")
    private String orderSku;
    @JsonField("orderTime")
    private String orderTime;
    @JsonField("orderId")
    private String orderID;
    @JsonField("goodsId")
    private String goodsId;
    @JsonField("activity")
    private String activity;
    @JsonField("activityHref")
    private String activityHref;
    @JsonField("price")
    private String price;
    @JsonField("orderStatus")
    private String orderStatus;
    @JsonField("payMoney")
    private String payMoney;
    @JsonField("orderCount")
    private String orderCount;
    @JsonField("actionText")
    private String actionText;
    @JsonField("actionTextColor")
    private int actionTextColor;
    @JsonField("sendByUser")
    private int sendByUser;
    @JsonField("auto")
    private int auto;
    @JsonField("isOpenReselect")
    private boolean openReselect;
    @JsonField("reselectText")
    private String reselectText;
    @JsonField("handlerTag")
    private String handlerTag;
    private transient ProductReslectOnclickListener productReslectOnclickListener;

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public String getNote() {
        return note;
    }

    public String getOrderSku() {
        return orderSku;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getActivity() {
        return activity;
    }

    public String getActivityHref() {
        return activityHref;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    /** 0 for the default color. */
    public int getActionTextColor() {
        return actionTextColor;
    }

    /** 1: the visitor sends the card with a button. */
    public int getSendByUser() {
        return sendByUser;
    }

    public void setSendByUser(int sendByUser) {
        this.sendByUser = sendByUser;
    }

    /** 1: the card went out by itself when the session opened. */
    public void setAuto(int auto) {
        this.auto = auto;
    }

    public boolean isOpenReselect() {
        return openReselect;
    }

    public String getReselectText() {
        return reselectText;
    }

    public String getHandlerTag() {
        return handlerTag;
    }

    public ProductReslectOnclickListener getProductReslectOnclickListener() {
        return productReslectOnclickListener;
    }

    /** A copy of the card, or null if it can't be copied. */
    @Override
    public ProductAttachment clone() {
        try {
            return (ProductAttachment) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
