/*
 * Holds the form data for a banner-related request: the person's name, gender, age, ID card
 * number, city, address, contact fields, appointment time, picture and remark. It extends the
 * data-binding BaseObservable so layouts can bind to it, and Lombok's @Data generates its
 * accessors and equality.
 */
package com.welvilin.fitness.data.entity;

import lombok.Data;

@Data
public class BannerRequest extends androidx.databinding.BaseObservable {

    private String  name;
    /**
     * 性别
     */
    private int gender;
    /**
     * Age is stored as free text rather than a number, so callers must parse it if they need
     * arithmetic.
     */
    private String  age;
    /**
     * 身份证号码
     */
    private String idCard;
    /**
     * 居住城市
     */
    private String  city;
    /**
     * 居住地址
     */
    private String  address;
    private String contact;
    private String contactUs;
    private String appointmentTime;
    private String picture;
    /**
     * 备注
     */
    private String remark;

    public BannerRequest() {
    }

    public BannerRequest(String  name, int gender, String  age, String idCard, String  city, String  address, String contact, String contactUs, String appointmentTime, String picture, String remark) {
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.idCard = idCard;
        this.city = city;
        this.address = address;
        this.contact = contact;
        this.contactUs = contactUs;
        this.appointmentTime = appointmentTime;
        this.picture = picture;
        this.remark = remark;
    }

    /**
     * Lombok's generated equals uses this instead of generating its own canEqual, so equality
     * still requires another BannerRequest.
     */
    public boolean canEqual(Object o) {
        return o instanceof BannerRequest;
    }
}
