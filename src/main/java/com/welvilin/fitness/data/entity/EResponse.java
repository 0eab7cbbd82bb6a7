/*
 * Wraps a server reply: a code, a message, a payload of type T and a time.
 */
package com.welvilin.fitness.data.entity;

import unnamed.StringUtils;

import lombok.Data;

@Data
public class EResponse<T> {

    private String code;

    private String msg;

    private T data;

    private long time;

    /**
     * True only when code matches SUCCESS.
     */
    public boolean isOk() {
        return StringUtils.equals(code, "SUCCESS");
    }
}
