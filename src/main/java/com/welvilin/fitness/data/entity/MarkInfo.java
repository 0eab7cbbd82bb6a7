/*
 * Pairs a data string with an event string; its only constructor takes both.
 */
package com.welvilin.fitness.data.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class MarkInfo {
    public String data;
    public String event;
}
