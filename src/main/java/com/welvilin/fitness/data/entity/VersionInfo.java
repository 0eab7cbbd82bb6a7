/*
 * Holds one version record in nine plain fields; Lombok generates accessors, toString, both
 * constructors, and equality over these fields only.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class VersionInfo extends BaseObservable {
    private int id;
    private String no;
    private int type;
    private String name;
    private String number;
    private String file;
    private String content;
    private boolean force;
    private String createdAt;
}
