/*
 * Keeps a list of picked photos across process restarts by writing it with Java serialization to a
 * fixed file under the app's files directory and reading it back once. A successful load deletes
 * the file, so a second load returns an empty list. Exceptions are caught and ignored, and load
 * returns an empty list instead of null whenever nothing was read.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * 存取待取的照片临时文件
 */
public final class PickerPhotoStorage {
    public static void savePickerPhotos(Context context, ArrayList<com.qiyukf.uikit.common.media.picker.a.b> pickerPhotos) {
        try {
            String path = context.getFilesDir().getPath().concat("/qiyu/picker_photos");
            // Creates the parent directory first, because FileOutputStream cannot create missing
            // directories.
            new File(path).getParentFile().mkdirs();
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(path));
            oos.writeObject(pickerPhotos);
            oos.close();
        } catch (Exception e) {
            // 容错处理
        }
    }

    public static ArrayList<com.qiyukf.uikit.common.media.picker.a.b> loadPickerPhotos(Context context) {
        ArrayList<com.qiyukf.uikit.common.media.picker.a.b> result = null;
        try {
            String path = context.getFilesDir().getPath().concat("/qiyu/picker_photos");
            File file = new File(path);
            if (file.exists()) {
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
                result = (ArrayList<com.qiyukf.uikit.common.media.picker.a.b>) ois.readObject();
                try {
                    ois.close();
                    file.delete();
                } catch (Exception e) {
                    // 容错处理
                }
            }
        } catch (Exception e) {
            // 容错处理
        }

        return result == null ? new ArrayList<com.qiyukf.uikit.common.media.picker.a.b>() : result;
    }
}
