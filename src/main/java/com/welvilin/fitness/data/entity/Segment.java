/*
 * Lombok @Data holder; duration is a String, not a number, and actions keeps its list order.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.Data;

/**
 * One part of a course (warm-up, training, stretch...) with its length and its actions.
 */
@Data
public class Segment {
    private String name;
    private String duration;
    private List<Actions> actions;
}
