/*
 * Holds one fan entry (avatar, bio, nickname, no and whether the follow is mutual) as an
 * observable object for data binding.
 */
package com.welvilin.fitness.data.entity;

import androidx.databinding.BaseObservable;

import lombok.Data;

@Data
public class FansInfo extends BaseObservable {

    private String avatar;
    private String bio;
    /**
     * Lombok names this boolean's accessors isMutual() and setMutual(), not isIsMutual().
     */
    private boolean isMutual;
    private String nickname;
    private String no;

    public FansInfo() {}

    public FansInfo(String avatar, String bio, boolean isMutual, String nickname, String no) {
        this.avatar = avatar;
        this.bio = bio;
        this.isMutual = isMutual;
        this.nickname = nickname;
        this.no = no;
    }
}
