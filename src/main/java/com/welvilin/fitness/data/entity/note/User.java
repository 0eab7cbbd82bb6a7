/*
 * Identifies the user behind a NoteComment by avatar, nickname and id, with Lombok accessors.
 */
package com.welvilin.fitness.data.entity.note;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class User {
    private String avatar;
    private String nickname;
    private String no;
}
