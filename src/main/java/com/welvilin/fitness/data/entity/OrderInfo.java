/*
 * Carries an order's amount, payment type, numeric status and trade number, with Lombok accessors
 * and constructors.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderInfo extends BaseObservable {
    /**
     * BigDecimal keeps the amount exact.
     */
    private BigDecimal amount;
    private String payType;
    private int status;
    private String tradeNo;
}
