/*
 * Holds a shop's account, name and avatar, and can overwrite them from either a JSON string or a
 * map. Both sources are keyed by "id", "name" and "logo".
 */
package com.qiyukf.unicorn.entity;

import unnamed.JsonUtils;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.pop.ShopInfo;

import java.util.HashMap;

import org.json.JSONObject;


public final class ShopInfoImpl implements ShopInfo {

    private String avatar;
    private String account;
    private String name;

    public ShopInfoImpl() {
    }

    public ShopInfoImpl(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public final String getAvatar() {
        return avatar;
    }

    @Override
    public final String getAccount() {
        return account;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Null or empty input, or input that JsonUtils.parseObject cannot turn into an object, leaves
     * all three fields unchanged. Otherwise each field is replaced with whatever optString yields
     * for its key.
     */
    public final void updateFromJson(String shopInfoJson) {
        if (!TextUtils.isEmpty(shopInfoJson)) {
            JSONObject jsonObject = JsonUtils.parseObject(shopInfoJson);
            if (jsonObject != null) {
                account = JsonUtils.optString(jsonObject, "id");
                name = JsonUtils.optString(jsonObject, "name");
                avatar = JsonUtils.optString(jsonObject, "logo");
            }
        }
    }

    public final void updateFromMap(HashMap<String, Object> shopInfoMap) {
        if (shopInfoMap == null)
            return;
        // String.valueOf turns a missing key's null into the text "null", and any non-string value
        // into its toString form.
        account = String.valueOf(shopInfoMap.get("id"));
        name = String.valueOf(shopInfoMap.get("name"));
        avatar = String.valueOf(shopInfoMap.get("logo"));
    }
}
