/*
 * Holds two integer codes and six string fields as public members; Lombok also adds accessors,
 * equals, hashCode and toString.
 */
package com.welvilin.fitness.data.entity;

import lombok.Data;

@Data
public class MarkData {
    public Integer type;
    public Integer from;
    public String report_no;
    public String name;
    public String start_at;
    public String end_at;
    public String accessed_at;
    public String edited_at;
}
