/*
 * Describes the plan or report attached to a NoteComment by image, name, id and type.
 */
package com.welvilin.fitness.data.entity.note;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class Plan {
    private String image;
    private String name;
    public String no;
    private int type;
}
