// Stand-in for com.qiyukf.nimlib.storage.type.LogType of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.nimlib.storage.type;

public enum LogType {
    TYPE_LOG("log");

    private final String dir;

    LogType(String dir) {
        this.dir = dir;
    }

    public String getDir() {
        return dir;
    }

    /** The free space (bytes) the type's storage needs before files are written. */
    public long getMinSpace() {
        return 1024 * 1024;
    }
}
