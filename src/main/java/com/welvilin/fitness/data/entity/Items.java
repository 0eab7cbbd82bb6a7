/*
 * Lombok data object of three strings with generated accessors, equals and hashCode.
 */
package com.welvilin.fitness.data.entity;

import lombok.Data;

@Data
public class Items {

    private String code;
    private String name;
    private String key;

}
