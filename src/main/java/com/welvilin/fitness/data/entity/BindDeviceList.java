/*
 * Lombok generates the all-args constructor and accessors for this holder of a list of bound
 * device entries.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class BindDeviceList {
    private List<BindDeviceInfo> drives;
}
