/*
 * Groups payment content with its payment type and trade number. Lombok supplies the accessors and
 * both constructors.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PayInfo extends BaseObservable {
    private String content;
    private String payType;
    private String tradeNo;
}
