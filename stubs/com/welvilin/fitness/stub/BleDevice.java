// Stand-in for a Bluetooth LE peripheral (no device is at hand): what it advertises, the GATT services it
// serves, and a link that sits in front of the app's BluetoothGattCallback so the device sees what the app
// writes and answers with notifications, from a radio thread of its own. The host's Bluetooth (Robolectric's
// shadows in the tests) puts advertisement() into the scans and link() between a new BluetoothGatt and the app.
package com.welvilin.fitness.stub;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BleDevice {
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The Bluetooth base UUID: services on it are advertised by their 16-bit number. */
    private static final UUID BASE = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb");

    public final String address;
    public final String name;
    /** The radio: connection, answers and notifications leave from here, never from the caller's thread. */
    protected final ScheduledExecutorService radio = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ble-device");
        t.setDaemon(true);
        return t;
    });
    private final List<BluetoothGattService> services = new ArrayList<>();
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback app;
    private volatile boolean connected;

    protected BleDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /** The UUIDs named in the advertisement. */
    protected abstract List<UUID> advertisedServices();

    /** Manufacturer specific data of the advertisement (company id first, little-endian), or null. */
    protected byte[] manufacturerData() {
        return null;
    }

    /** The app wrote value to a characteristic. */
    protected abstract void onWrite(UUID characteristic, byte[] value);

    /** The app switched the notifications of a characteristic on or off. */
    protected void onSubscribe(UUID characteristic, boolean on) {
    }

    /** The app reads a characteristic: its value now. */
    protected byte[] onRead(UUID characteristic) {
        BluetoothGattCharacteristic c = find(characteristic);
        return c == null ? null : c.getValue();
    }

    /** Adds a service with characteristics given as uuid, properties pairs; notifying ones get the client config descriptor. */
    protected void addService(UUID service, Object... characteristics) {
        BluetoothGattService s = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int i = 0; i < characteristics.length; i += 2) {
            int properties = (Integer) characteristics[i + 1];
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic((UUID) characteristics[i], properties,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                // This client config descriptor is write-only, while the Bluetooth specification
                // has it both readable and writable.
                c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
            }
            s.addCharacteristic(c);
        }
        services.add(s);
    }

    public List<BluetoothGattService> services() {
        return services;
    }

    /** What a scan sees of this device, as the host's Bluetooth hands it to the app. */
    public ScanResult advertisement(BluetoothDevice device) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {2, 0x01, 0x06}, 0, 3);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        for (UUID uuid : advertisedServices()) {
            if (uuid.getLeastSignificantBits() == BASE.getLeastSignificantBits()
                    && (uuid.getMostSignificantBits() & 0xFFFF0000FFFFFFFFL) == BASE.getMostSignificantBits()) {
                int shortUuid = (int) (uuid.getMostSignificantBits() >>> 32);
                out.write(new byte[] {3, 0x03, (byte) shortUuid, (byte) (shortUuid >> 8)}, 0, 4);
                continue;
            }
            out.write(17);
            out.write(0x07);
            for (long half : new long[] {uuid.getLeastSignificantBits(), uuid.getMostSignificantBits()}) {
                for (int i = 0; i < 8; i++) {
                    out.write((int) (half >> (8 * i)));
                }
            }
        }
        byte[] m = manufacturerData();
        if (m != null) {
            out.write(m.length + 1);
            out.write(0xFF);
            out.write(m, 0, m.length);
        }
        // The signal strength is always -50 here, where a real scan reports what the radio
        // measured.
        return new ScanResult(device, ScanRecord.parseFromBytes(out.toByteArray()), -50, SystemClock.elapsedRealtimeNanos());
    }

    /** A GATT client opened gatt: the link to put in front of its callback. The device answers the connection shortly. */
    public BluetoothGattCallback link(BluetoothGatt gatt, BluetoothGattCallback app) {
        this.gatt = gatt;
        this.app = app;
        radio.schedule(() -> {
            gatt.connect();
        }, 20, TimeUnit.MILLISECONDS);
        // The host calls these at once, inside the app's request; a radio answers later, from its own thread.
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                connected = newState == BluetoothProfile.STATE_CONNECTED;
                radio.execute(() -> app.onConnectionStateChange(g, status, newState));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                radio.execute(() -> app.onServicesDiscovered(g, status));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
                radio.execute(() -> {
                    onWrite(c.getUuid(), value);
                    app.onCharacteristicWrite(g, c, status);
                });
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                radio.execute(() -> {
                    c.setValue(onRead(c.getUuid()));
                    app.onCharacteristicRead(g, c, status);
                });
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                byte[] value = d.getValue();
                radio.execute(() -> {
                    onSubscribe(d.getCharacteristic().getUuid(), value != null && value.length > 0 && value[0] != 0);
                    app.onDescriptorWrite(g, d, status);
                });
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                radio.execute(() -> app.onMtuChanged(g, mtu, status));
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                radio.execute(() -> app.onReadRemoteRssi(g, rssi, status));
            }
        };
    }

    /** Waits until what the radio has queued went out. */
    public void idle() throws Exception {
        radio.submit(() -> {
        }).get(2, TimeUnit.SECONDS);
    }

    /** Whether an app is connected to this device now. */
    public boolean isConnected() {
        return connected;
    }

    /** Sends value as a notification of the characteristic, from the radio. */
    protected void send(UUID characteristic, byte[] value) {
        radio.execute(() -> {
            BluetoothGattCharacteristic c = find(characteristic);
            // A notification goes out whenever the app is connected, subscribed or not, and in the
            // same way for indicating characteristics; a real peripheral sends only after the
            // client config descriptor enables it, and an indication waits for the app's
            // confirmation.
            if (connected && c != null) {
                c.setValue(value);
                app.onCharacteristicChanged(gatt, c, value);
            }
        });
    }

    protected BluetoothGattCharacteristic find(UUID uuid) {
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic c = s.getCharacteristic(uuid);
            if (c != null) {
                return c;
            }
        }
        return null;
    }
}
