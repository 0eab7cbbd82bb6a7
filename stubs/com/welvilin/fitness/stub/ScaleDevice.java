// Stand-in for a body fat scale on the vendor's connected protocol (no device is at hand): it advertises
// the FFB0 service with manufacturer data AC 20 (a fat scale to connect to), takes the app's user frames
// on FFB1 and, when someone steps on it, notifies on FFB2 the frames the protocol stand-in decodes: 0xd5
// weight readings (unsettled while rising, then stable) and 0xd6 the impedance it measured.
package com.welvilin.fitness.stub;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import cn.galvilio.icbleprotocol.ICBleProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ScaleDevice extends BleDevice {
    public static final UUID SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb");

    private final ICBleProtocol protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerScaleNew2);
    /** The user the app last told the scale about (height, age, sex...), null before. */
    private volatile Map<String, Object> user;

    public ScaleDevice(String address, String name) {
        super(address, name);
        addService(SERVICE, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    }

    @Override
    protected List<UUID> advertisedServices() {
        return Collections.singletonList(SERVICE);
    }

    @Override
    protected byte[] manufacturerData() {
        byte[] data = new byte[10];
        data[0] = (byte) 0xAC;
        data[1] = 0x20;
        String[] mac = address.split(":");
        for (int i = 0; i < 6; i++) {
            data[2 + i] = (byte) Integer.parseInt(mac[i], 16);
        }
        return data;
    }

    /** The scale knows its user: the app has set it up after connecting, on the link now open. */
    public boolean hasUser() {
        return user != null && isConnected();
    }

    public Map<String, Object> user() {
        return user;
    }

    /** Each connection is a new session: the scale learns its user again. */
    @Override
    public BluetoothGattCallback link(BluetoothGatt gatt, BluetoothGattCallback app) {
        user = null;
        return super.link(gatt, app);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onWrite(UUID characteristic, byte[] value) {
        for (Map<String, Object> frame : protocol.decodeData(value, 0)) {
            if (frame.containsKey("height")) {
                user = frame;
            }
        }
    }

    /** Someone steps on: the weight rises to weightKg, settles, then the impedance (ohm) is measured. */
    public void stepOn(double weightKg, double impedance) {
        for (double w : new double[] {weightKg * 0.4, weightKg * 0.8, weightKg}) {
            send(NOTIFY, weight(0, w));
        }
        send(NOTIFY, weight(1, weightKg));
        Map<String, Object> adc = new HashMap<>();
        List<Double> adcs = new ArrayList<>();
        adcs.add(impedance);
        adc.put("adcs", adcs);
        adc.put("device_type", 0x20);
        adc.put("alg_type", 0);
        send(NOTIFY, protocol.encodeData(adc, 0xd6).get(0));
    }

    private byte[] weight(int state, double kg) {
        kg = Math.round(kg * 100) / 100.0;
        double lb = Math.round(kg * 2.20462 * 10) / 10.0;
        Map<String, Object> m = new HashMap<>();
        m.put("state", state);
        m.put("dianji", 0);
        m.put("supportZx", 0);
        m.put("supportPh", 0);
        m.put("supportHr", 0);
        m.put("unit", 0);
        m.put("precision_lb", 1);
        m.put("precision_kg", 2);
        m.put("weight_st", (int) (lb / 14));
        m.put("weight_st_lb", Math.round((lb - 14 * (int) (lb / 14)) * 10) / 10.0 + 0.0);
        m.put("weight_lb", lb + 0.0);
        m.put("weight_g", (int) Math.round(kg * 1000));
        m.put("weight_kg", kg + 0.0);
        m.put("kg_scale_division", 1);
        m.put("lb_scale_division", 1);
        m.put("has_temperature", 0);
        return protocol.encodeData(m, 0xd5).get(0);
    }
}
