/*
 * Records which process the app is running in as bit flags. It compares the current process name
 * with the application's main process name and with the process declared for NimService. init must
 * run before isMainProcess or isServiceProcess, since both return false until then. One process
 * sets both bits if its name matches both.
 */
package unnamed;

import org.slf4j.LoggerFactory;

import org.slf4j.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.qiyukf.nimlib.service.NimService;

public class ProcessUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProcessUtil.class);

    private static String cachedProcessName = "";

    /**
     * Bit 1 marks the main process and bit 2 the service process; for example, a value of 3 means
     * both matched.
     */
    private static int processFlags;

    public static boolean isMainProcess() {
        return (processFlags & 0x1) != 0;
    }

    public static boolean isServiceProcess() {
        return (processFlags & 2) != 0;
    }

    public static void init(Context context) {
        String mainProcessName = context.getApplicationInfo().processName;
        // This is null when the service lookup fails, and the service check then matches only if
        // the current name is null too.
        String serviceProcessName = getServiceProcessName(context);
        String currentProcessName = ProcessNameHelper.getCurrentProcessName();
        // 主进程
        if (TextUtils.equals(currentProcessName, mainProcessName))
            addFlag(1);

        // service进程
        if (TextUtils.equals(currentProcessName, serviceProcessName))
            addFlag(2);
    }

    private static String getServiceProcessName(Context context) {
        PackageManager pkgManager = context.getPackageManager();
        try {
            ComponentName componentName = new ComponentName(context, NimService.class);
            ServiceInfo serviceInfo = pkgManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
            return serviceInfo.processName;
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.error("getServiceProcessName is error", e);
            return null;
        }
    }

    private static void addFlag(int flag) {
        // OR-ing keeps earlier bits, so repeated init calls can add flags but never clear them.
        processFlags = processFlags | flag;
    }
}
