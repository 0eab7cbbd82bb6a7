/*
 * Holds a binding secret and its expiry time as strings.
 */
package com.welvilin.fitness.data.entity;

import lombok.Data;

@Data
public class DeviceBind {
    private String expireAt;
    private String secret;

}
