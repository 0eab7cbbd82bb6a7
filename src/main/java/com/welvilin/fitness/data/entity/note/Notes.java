/*
 * Groups one NoteInfo summary per note category, six in all. Lombok supplies constructors and
 * accessors, and unset fields stay null.
 */
package com.welvilin.fitness.data.entity.note;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Notes {
    private NoteInfo comment;
    private NoteInfo invite;
    private NoteInfo follow;
    private NoteInfo like;
    private NoteInfo plan;
    private NoteInfo report;
}
