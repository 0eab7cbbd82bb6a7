/*
 * Holds a logged-in user's avatar, nickname, user name and token as a bindable Lombok bean.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class LoginTokenInfo extends BaseObservable {

    private String avatar;
    private String nickname;
    private String token;
    private String userName;

    /**
     * Overrides Lombok's toString, listing all four fields in declaration order with each value
     * wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "LoginTokenInfo{" +
                "avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                ", token='" + token + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
