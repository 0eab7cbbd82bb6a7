/*
 * Request body carrying a date and a number, with Lombok equality over both fields.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AdjustDayRequest {
    private String date;
    private String no;

    public boolean canEqual(Object o) {
        return o instanceof AdjustDayRequest;
    }
}
