/*
 * Lombok data wrapper around a single list of PlanePreview entries.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlanePreviewList {
    private List<PlanePreview> list;
}
