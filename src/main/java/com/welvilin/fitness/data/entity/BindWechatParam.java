/*
 * Holds a password, user name and union id. Lombok supplies a builder, an all-args constructor,
 * accessors, equals and hashCode.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@AllArgsConstructor
@Data
public class BindWechatParam extends BaseObservable {
    private String password;
    private String userName;
    private String unionId;
}
