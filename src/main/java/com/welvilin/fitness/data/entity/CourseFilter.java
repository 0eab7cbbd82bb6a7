/*
 * Wraps a list of Filters as one field, with Lombok accessors and both constructors.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CourseFilter {

    private List<Filters> filters;
}
