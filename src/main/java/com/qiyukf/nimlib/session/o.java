package com.qiyukf.nimlib.session;

import unnamed.SparseValueMap;

/**
 * Session record as the server sends it: the property map read from the response.
 */
public class o {
    private final SparseValueMap properties;

    public o(SparseValueMap properties) {
        this.properties = properties;
    }

    /**
     * A pin made on this side, under tags 1 account, 2 ext, 3 create time and 4 update time.
     */
    public o(String account, String ext, long createTime, long updateTime) {
        this(new SparseValueMap());
        properties.putString(1, account);
        properties.putString(2, ext);
        properties.putLong(3, createTime);
        properties.putLong(4, updateTime);
    }

    public String getExt() {
        return properties.getString(2);
    }

    public long getUpdateTime() {
        return properties.getLong(4);
    }
}
