// Stand-in for com.qiyukf.unicorn.util.file.FileUtil of the customer-service (Qiyu) SDK, which no registry serves: a file's extension.
package com.qiyukf.unicorn.util.file;

public final class FileUtil {
    /** The text after the last dot of the name, or "" when there is none. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }
}
