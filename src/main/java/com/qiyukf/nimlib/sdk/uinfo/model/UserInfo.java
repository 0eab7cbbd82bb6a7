package com.qiyukf.nimlib.sdk.uinfo.model;

/**
 * A chat user's account, display name and avatar.
 */
public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
