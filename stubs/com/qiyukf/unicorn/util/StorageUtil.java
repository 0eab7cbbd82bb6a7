// Stand-in for com.qiyukf.unicorn.util.StorageUtil of the customer-service (Qiyu) SDK, which no registry serves: where the SDK keeps its
// files, by kind, under the app's own storage.
package com.qiyukf.unicorn.util;

import android.content.Context;

import com.qiyukf.unicorn.SdkEnv;

import java.io.File;

public final class StorageUtil {
    public enum StorageType {
        TYPE_TEMP("temp"), TYPE_VIDEO("video");

        private final String folder;

        StorageType(String folder) {
            this.folder = folder;
        }
    }

    public static final class StoragePaths {
        private static File folder(StorageType type) {
            Context context = SdkEnv.getContext();
            if (context == null) {
                return null;
            }
            File root = context.getExternalFilesDir(null);
            if (root == null) {
                root = context.getFilesDir();
            }
            File folder = new File(root, "ysf/" + type.folder);
            return folder.isDirectory() || folder.mkdirs() ? folder : null;
        }

        public static boolean isStorageReady(StorageType type) {
            return folder(type) != null;
        }

        /** The path for a new file of this name and kind, or null when there is no storage. */
        public static String getWritePath(String fileName, StorageType type) {
            File folder = folder(type);
            return folder == null ? null : new File(folder, fileName).getPath();
        }
    }
}
