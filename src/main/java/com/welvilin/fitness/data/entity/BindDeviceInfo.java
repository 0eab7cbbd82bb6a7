/*
 * Describes a bound fitness device: online flag, serial number, name, Wi-Fi SSID, status, type,
 * current user and MAC. It can travel between components as a Parcel. getState and getMState turn
 * the online flag, current user and the caller's own id into a map that a connect button reads
 * through the TITLE, BUTTON and IS_CLICK keys. The two methods differ only in how long the button
 * text is.
 */
package com.welvilin.fitness.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 设备信息
 * 包含设备连接信息
 */
@Data
public class BindDeviceInfo extends androidx.databinding.BaseObservable implements Parcelable {

    /**
     * These are the keys of the maps returned by getState and getMState.
     */
    public static final String TITLE = "title";
    public static final String BUTTON = "btn";
    public static final String IS_CLICK = "isClick";

    private boolean isFirst;

    /**
     * 当前设备是否在线
     */
    private boolean isOnline;

    private String  sn;

    /**
     * 设备名
     */
    private String  name;

    /**
     * wifi ssid
     */
    private String  wifi;

    /**
     * 当前设备使用状态
     */
    private Integer status;

    /**
     * 设备类型
     */
    private Integer type;

    /**
     * 当前使用者用户信息
     */
    private DeviceUser user;

    private String  mac;

    public BindDeviceInfo(boolean isFirst, boolean isOnline, String sn, String name, String wifi, Integer status, Integer type, DeviceUser user, String mac) {
        this.isFirst = isFirst;
        this.isOnline = isOnline;
        this.sn = sn;
        this.name = name;
        this.wifi = wifi;
        this.status = status;
        this.type = type;
        this.user = user;
        this.mac = mac;
    }

    public BindDeviceInfo() {

    }

    public BindDeviceInfo(Parcel parcel) {
        // Each boolean is sent as one byte; any nonzero byte reads back as true.
        isFirst = parcel.readByte() != 0;
        isOnline = parcel.readByte() != 0;
        sn = parcel.readString();
        name = parcel.readString();
        wifi = parcel.readString();
        // A nullable Integer is preceded by a flag byte. A flag of 0 means null and no int
        // follows; otherwise the int comes next. This must mirror writeToParcel.
        if (parcel.readByte() == 0) {
            status = null;
        } else {
            status = parcel.readInt();
        }
        if (parcel.readByte() == 0) {
            type = null;
        } else {
            type = parcel.readInt();
        }
        // The DeviceUser class loader is used so the nested Parcelable can be found. A user
        // written as null reads back as null.
        user = parcel.readParcelable(DeviceUser.class.getClassLoader());
        mac = parcel.readString();
    }

    public static final Creator<BindDeviceInfo> CREATOR = new Creator<BindDeviceInfo>() {
        @Override
        public BindDeviceInfo createFromParcel(Parcel in) {
            return new BindDeviceInfo(in);
        }

        @Override
        public BindDeviceInfo[] newArray(int size) {
            return new BindDeviceInfo[size];
        }
    };

    public boolean canEqual(Object o) {
        return o instanceof BindDeviceInfo;
    }

    /**
     * wifi 名称，去掉首尾的引号
     */
    public String  getWifi() {
        // The regex strips one leading and one trailing double quote. For example, "\"Gym\""
        // becomes Gym, and a null SSID yields an empty string instead of null. Because this getter
        // is written by hand, Lombok does not generate one for wifi.
        return wifi != null ? wifi.replaceAll("^\"|\"$", "") : "";
    }

    /**
     * 获取连接按钮状态
     */
    public Map<String, Object> getState(String neid) {
        // The branches are checked in order. Offline wins regardless of user (label Offline,
        // button Connect device). Online with no user is Idle. If a user exists whose number
        // differs from neid, the label shows that user's name and the button offers Preempt.
        // Otherwise the caller is the current user and the button reads Disconnect. IS_CLICK is
        // true in every branch. TextUtils.equals treats two nulls as equal, so a null neid matches
        // a user whose number is null.
        Map<String, Object> map = new HashMap<>();
        if (!isOnline) {
            map.put(TITLE, "离线");
            map.put(BUTTON, "连接设备");
            map.put(IS_CLICK, true);
        } else {
            if (user == null) {
                map.put(TITLE, "空闲");
                map.put(BUTTON, "连接设备");
                map.put(IS_CLICK, true);
            } else if (!TextUtils.equals(neid, user.getNo())) {
                map.put(TITLE, user.getName());
                map.put(BUTTON, "抢占");
                map.put(IS_CLICK, true);
            } else {
                map.put(TITLE, "");
                map.put(BUTTON, "断开连接");
                map.put(IS_CLICK, true);
            }
        }
        return map;
    }

    /**
     * Uses the same decision order and titles as getState, but with shorter button texts: Connect
     * and Disconnect.
     */
    public Map<String, Object> getMState(String neid) {
        Map<String, Object> map = new HashMap<>();
        if (!isOnline) {
            map.put(TITLE, "离线");
            map.put(BUTTON, "连接");
            map.put(IS_CLICK, true);
        } else {
            if (user == null) {
                map.put(TITLE, "空闲");
                map.put(BUTTON, "连接");
                map.put(IS_CLICK, true);
            } else if (!TextUtils.equals(neid, user.getNo())) {
                map.put(TITLE, user.getName());
                map.put(BUTTON, "抢占");
                map.put(IS_CLICK, true);
            } else {
                map.put(TITLE, "");
                map.put(BUTTON, "断开");
                map.put(IS_CLICK, true);
            }
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isFirst ? 1 : 0));
        parcel.writeByte((byte) (isOnline ? 1 : 0));
        parcel.writeString(sn);
        parcel.writeString(name);
        parcel.writeString(wifi);
        // A flag byte of 0 marks a null Integer; otherwise a 1 is written, followed by the value.
        if (status == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(status);
        }
        if (type == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(type);
        }
        // writeParcelable records the nested object's class along with its data, and it accepts a
        // null user.
        parcel.writeParcelable(user, i);
        parcel.writeString(mac);
    }
}
