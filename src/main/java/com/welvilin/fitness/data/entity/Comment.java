/*
 * Lombok @Data generates the getters, setters, equals and toString for both fields.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.Data;

/**
 * One page of a course's comments and the total count.
 */
@Data
public class Comment {
    private int total;
    private List<CommentInfo> records;
}
