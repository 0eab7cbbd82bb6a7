/*
 * Generic over the record type, so one Lombok holder serves every paged list response.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.Data;

/**
 * One page of a paged list: the records on this page and the total count across all pages.
 */
@Data
public class ResponseRecords<T> {
    private List<T> records;
    private int total;
}
