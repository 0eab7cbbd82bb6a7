/*
 * Lombok-built record of a meal package with an identifier string, two integer codes, a name and a
 * price.
 */
package com.welvilin.fitness.data.entity;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class Meal {
    /**
     * name : 名称
     * price : 套餐价格
     */

    private String appleId;
    private int code;
    private int id;
    private String name;
    /**
     * BigDecimal keeps the price an exact decimal, without binary floating-point rounding.
     */
    private BigDecimal price;

}
