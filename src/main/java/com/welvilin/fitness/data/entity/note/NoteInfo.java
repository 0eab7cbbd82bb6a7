/*
 * Holds one note category's summary (message, count and date) as a data-binding observable with
 * Lombok accessors.
 */
package com.welvilin.fitness.data.entity.note;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NoteInfo extends BaseObservable {
    private String message;
    private int num;
    private String date;
}
