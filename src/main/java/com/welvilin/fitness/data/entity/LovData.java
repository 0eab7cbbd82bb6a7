/*
 * Maps each string key to a list of LovDataChild entries, with Lombok-generated empty and
 * all-field constructors.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LovData {

    private Map<String, List<LovDataChild>> dataMap;
}
