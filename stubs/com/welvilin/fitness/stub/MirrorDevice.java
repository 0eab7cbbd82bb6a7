// Stand-in for the fitness mirror (no device is at hand): a BLE peripheral named AEKE-... that reads
// JSON orders ending in the four characters \r\n on ff12 and answers on ff11 in 20-byte notifications:
// order 1000 asks for its state (the user using it, whether it is on Wi-Fi), order 1001 hands it a
// Wi-Fi network (SSID, pwd), which it joins when the password is the network's (1001 received, then
// 1002 with status 200, or 401 for a wrong password), order 1005 hands it a course to play (courseNo, courseType,
// planNo). On Wi-Fi it reports online to the backend stand-in.
package com.welvilin.fitness.stub;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MirrorDevice extends BleDevice {
    public static final UUID SERVICE = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb");
    private static final String END = "\\r\\n";

    private final DeviceApi backend;
    private final StringBuilder received = new StringBuilder();
    /** The networks around the mirror: SSID and password. */
    private String network;
    private String networkPassword;
    private volatile String wifi;
    /** The course it was handed last (order 1005), or null. */
    private volatile JsonObject course;

    public MirrorDevice(String address, String name, DeviceApi backend) {
        super(address, name);
        this.backend = backend;
        addService(SERVICE, NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE);
    }

    /** The Wi-Fi network the mirror can reach, with its password. */
    public MirrorDevice near(String ssid, String password) {
        network = ssid;
        networkPassword = password;
        return this;
    }

    /** The mirror is on the network already (set up before). */
    public MirrorDevice onWifi(String ssid) {
        wifi = ssid;
        backend.online(address, name, ssid);
        return this;
    }

    public String wifi() {
        return wifi;
    }

    public JsonObject course() {
        return course;
    }

    @Override
    protected List<UUID> advertisedServices() {
        return Collections.singletonList(SERVICE);
    }

    @Override
    protected void onWrite(UUID characteristic, byte[] value) {
        if (!WRITE.equals(characteristic)) {
            return;
        }
        received.append(new String(value, StandardCharsets.UTF_8));
        int end;
        while ((end = received.indexOf(END)) != -1) {
            String frame = received.substring(0, end);
            received.delete(0, end + END.length());
            JsonObject order = JsonParser.parseString(frame).getAsJsonObject();
            switch (order.get("order").getAsInt()) {
                case 1000:
                    JsonObject state = new JsonObject();
                    String user = wifi == null ? null : backend.userOf(address);
                    state.addProperty("userId", user == null ? "" : user);
                    state.addProperty("isWifiConnected", wifi != null);
                    answer(1000, 200, state.toString());
                    break;
                case 1001:
                    JsonObject bean = JsonParser.parseString(order.get("content").getAsString()).getAsJsonObject();
                    answer(1001, 200, null);
                    String ssid = bean.get("SSID").getAsString();
                    if (ssid.equals(network) && bean.get("pwd").getAsString().equals(networkPassword)) {
                        wifi = ssid;
                        backend.online(address, name, ssid);
                        answer(1002, 200, null);
                    } else {
                        answer(1002, 401, null);
                    }
                    break;
                case 1005:
                    course = JsonParser.parseString(order.get("content").getAsString()).getAsJsonObject();
                    answer(1005, 200, null);
                    break;
                default:
                    answer(order.get("order").getAsInt(), 404, null);
            }
        }
    }

    private void answer(int order, int status, String content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("order", order);
        reply.addProperty("status", status);
        if (content != null) {
            reply.addProperty("content", content);
        }
        byte[] bytes = (reply + END).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i += 20) {
            send(NOTIFY, Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 20)));
        }
    }
}
