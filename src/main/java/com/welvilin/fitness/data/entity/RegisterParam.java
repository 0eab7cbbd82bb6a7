/*
 * Built with Lombok's builder, for example
 * RegisterParam.builder().userName(u).password(p).build(); any field not given to the builder
 * stays null.
 */
package com.welvilin.fitness.data.entity;

import lombok.Builder;
import lombok.Data;

/**
 * Body of the register and find-password calls: the account, the verify key from the code step
 * and the new password twice; openid links a WeChat account.
 */
@Data
@Builder
public class RegisterParam {
    private String userName;
    private String areaCode;
    private String checkKey;
    private String password;
    private String confirmPassword;
    private String openid;
}
