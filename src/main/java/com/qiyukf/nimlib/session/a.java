package com.qiyukf.nimlib.session;

import unnamed.SparseValueMap;

/**
 * Session record as the server sends it: the property map read from the response.
 */
public class a {
    private final SparseValueMap properties;

    public a(SparseValueMap properties) {
        this.properties = properties;
    }
}
