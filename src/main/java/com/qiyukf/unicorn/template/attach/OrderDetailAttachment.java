package com.qiyukf.unicorn.template.attach;

import java.util.List;

import com.qiyukf.unicorn.template.base.AttachmentBase;

/**
 * Bound to "order_detail". Every field is a raw string except date.
 */
@unnamed.AttachType(value = "order_detail")
public class OrderDetailAttachment extends AttachmentBase {

    @unnamed.JsonKey(value = "label")
    private String label;

    @unnamed.JsonKey(value = "status")
    private String status;

    @unnamed.JsonKey(value = "user_name")
    private String userName;

    @unnamed.JsonKey(value = "address")
    private String address;

    /**
     * This key is camel case, unlike its snake-case neighbours. The annotation value has to match
     * the JSON.
     */
    @unnamed.JsonKey(value = "orderNo")
    private String orderNo;

    /**
     * A list of strings, not a single date. It is returned as held.
     */
    @unnamed.JsonKey(value = "date")
    private List<String> date;

    @unnamed.JsonKey(value = "url")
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
