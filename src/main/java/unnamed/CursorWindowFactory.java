package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.database.CursorWindow;
import android.os.Build;

/**
 * CursorWindow 工厂类，用于创建指定大小的 CursorWindow 实例。
 * 根据不同的 Android 版本，选择适当的构造方法创建实例。
 *
 * @see android.database.CursorWindow
 */
public final class CursorWindowFactory {

    /**
     * 私有构造函数，防止实例化该工厂类。
     */
    private CursorWindowFactory() {
    }

    /**
     * 创建指定大小的 CursorWindow 实例。
     *
     * @param name                    CursorWindow 的名称。
     * @param totalAllocationInBytes  CursorWindow 的总分配空间（以字节为单位）。
     * @return                        CursorWindow 的实例。
     */
    @NonNull
    public static CursorWindow create(@Nullable String name, long totalAllocationInBytes) {
        // totalAllocationInBytes takes effect only on API 28 and up; below that the platform
        // default size is used. Below API 15 the name is also dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 创建指定总分配空间的 CursorWindow
            return new CursorWindow(name, totalAllocationInBytes);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // 创建不指定总分配空间的 CursorWindow
            return new CursorWindow(name);
        }
        // 创建不指定名称和总分配空间的默认 CursorWindow
        return new CursorWindow(false);
    }
}
