/*
 * Holds an "order_detail" template attachment: label, status, user name, address, order number and
 * url strings, all read through getters with no logic.
 */
package com.qiyukf.unicorn.template.attach;

import unnamed.JsonField;

import java.util.List;

import com.qiyukf.unicorn.template.base.AttachmentBase;

@unnamed.AttachType(value = "order_detail")
public class OrderDetailAttachment extends AttachmentBase {

    @JsonField("label")
    private String label;

    @JsonField("status")
    private String status;

    @JsonField("user_name")
    private String userName;

    @JsonField("address")
    private String address;

    /**
     * The key is camel-case "orderNo", while user_name uses snake case.
     */
    @JsonField("orderNo")
    private String orderNo;

    /**
     * A list of strings rather than one string; the getter returns the list as held.
     */
    @JsonField("date")
    private List<String> date;

    @JsonField("url")
    private String url;

    public final String getUrl() {
        return url;
    }

    public final String getLabel() {
        return label;
    }

    public final String getStatus() {
        return status;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getAddress() {
        return address;
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final List<String> getDate() {
        return date;
    }

}
