/*
 * Holds a login verification result: a check key, a new-user flag stored as a String, and the
 * nested token info.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class LoginVerifyInfo extends BaseObservable {

    private String checkSuccessKey;
    private String isNewUser;
    /**
     * toString prints this through LoginTokenInfo's own toString, or as null when it is unset.
     */
    private LoginTokenInfo tokenInfo;

    @Override
    public String toString() {
        return "LoginVerifyInfo{" +
                "checkSuccessKey='" + checkSuccessKey + '\'' +
                ", isNewUser='" + isNewUser + '\'' +
                ", tokenInfo=" + tokenInfo +
                '}';
    }
}
