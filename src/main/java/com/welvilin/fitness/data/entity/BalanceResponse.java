/*
 * Holds a code, a BalanceDetail and a message; Lombok's all-args constructor is its only
 * constructor.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BalanceResponse {
    private int code;
    private BalanceDetail details;
    private String msg;

    public boolean canEqual(Object o) {
        return o instanceof BalanceResponse;
    }
}
