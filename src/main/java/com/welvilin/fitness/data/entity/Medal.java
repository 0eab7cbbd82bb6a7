/*
 * Groups two lists of MedalInfo entries; the explicit two-list constructor is the only one,
 * because Lombok adds none when one is declared.
 */
package com.welvilin.fitness.data.entity;

import java.util.List;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class Medal extends BaseObservable {
    private List<MedalInfo> gameMedalVos;
    private List<MedalInfo> medalImageVos;

    public Medal(List<MedalInfo> gameMedalVos, List<MedalInfo> medalImageVos) {
        this.gameMedalVos = gameMedalVos;
        this.medalImageVos = medalImageVos;
    }
}
