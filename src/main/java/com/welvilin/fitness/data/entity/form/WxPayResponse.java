/*
 * Plain Lombok @Data holder; all seven pay values, timeStamp included, are Strings, and no
 * conversion is done here.
 */
package com.welvilin.fitness.data.entity.form;

import lombok.Data;

/**
 * WeChat pay parameters, sent by the server as the JSON content of a pay order and copied into a PayReq.
 */
@Data
public class WxPayResponse {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
