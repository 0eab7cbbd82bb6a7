/*
 * Collects the device's product name, device name, manufacturer, brand and model into one JSON
 * object and returns it as JSON text.
 */
package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoUtil {
    public static String buildDeviceJson() {
        JSONObject deviceInfo = new JSONObject();
        try {
            // PRODUCT<手机产品名>
            deviceInfo.put("PRODUCT", Build.PRODUCT);
            // DEVICE<手机设备名>
            deviceInfo.put("DEVICE", Build.DEVICE);
            // 获取手机的制造商
            deviceInfo.put("MANUFACTURER", DeviceBuildInfo.getManufacturer());
            //手机品牌名
            deviceInfo.put("BRAND", DeviceBuildInfo.getBrand());
            // MODEL<手机型号>
            deviceInfo.put("MODEL", DeviceBuildInfo.getModel());

        } catch (JSONException e) {
            // On a JSONException only the stack trace is printed, and the object is still returned
            // holding whatever keys were added before the failure.
            e.printStackTrace();
        }
        return deviceInfo.toString();
    }

}
