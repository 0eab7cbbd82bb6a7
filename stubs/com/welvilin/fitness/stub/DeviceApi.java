// Part of the backend stand-in (see BackendStub): the devices that came online (a mirror on Wi-Fi reports
// itself), their binding to users (a bind request is answered by the device, accept unless told otherwise),
// the user now using each one (released with down), and the scale measurements a user saves, read back per
// kind for the charts.
package com.welvilin.fitness.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceApi implements BackendStub.Part {
    /** The measurement kinds of the data map (1 weight, 2 body fat, 3 BMI, 4 visceral fat, 5 skeletal muscle, 6 water, 7 bone) and the BalanceRequest field each is saved from. */
    private static final String[] KIND_FIELDS = {null, "weight", "bfp", "bmi", "vfr", "ssm", "moisture", "bmd"};
    /** Devices by serial number (the mirror's is its Bluetooth address). */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** The users (their no) each device is bound to. */
    private final Map<String, Set<String>> bound = new ConcurrentHashMap<>();
    /** The state a device answers a bind request with: 1 accepts, 2 refuses, 0 not yet (the user confirms on it later). */
    private final Map<String, Integer> answers = new ConcurrentHashMap<>();
    /** Bind requests by secret: serial number, state and the user who asked. */
    private final Map<String, Object[]> requests = new ConcurrentHashMap<>();
    /** Measurements by user no: kind, value, time. */
    private final Map<String, List<Object[]>> measurements = new ConcurrentHashMap<>();

    /** A device reports online on a network. */
    public void online(String sn, String name, String wifi) {
        JsonObject device = devices.computeIfAbsent(sn, k -> new JsonObject());
        device.addProperty("sn", sn);
        device.addProperty("mac", sn);
        device.addProperty("name", name);
        device.addProperty("wifi", wifi);
        device.addProperty("type", 1);
        device.addProperty("isOnline", true);
        if (!device.has("status")) {
            device.addProperty("status", 0);
        }
    }

    /** The device went off the network. */
    public void offline(String sn) {
        devices.get(sn).addProperty("isOnline", false);
    }

    /** How the device answers the next bind requests (1 accept, 2 refuse, 0 not yet); it answers the waiting ones so too. */
    public void answerBinding(String sn, int state) {
        answers.put(sn, state);
        for (Object[] request : requests.values()) {
            if (request[0].equals(sn) && request[1].equals(0)) {
                settle(request, state);
            }
        }
    }

    /** A bind request answered: accepted, the device is bound to the user who asked, who uses it now. */
    private void settle(Object[] request, int state) {
        request[1] = state;
        if (state == 1) {
            JsonObject user = (JsonObject) request[2];
            bound.computeIfAbsent((String) request[0], k -> new LinkedHashSet<>()).add(user.get("no").getAsString());
            setUser(devices.get((String) request[0]), user);
        }
    }

    /** The no of the user using the device now, or null. */
    public String userOf(String sn) {
        JsonObject device = devices.get(sn);
        return device == null || !device.has("user") ? null : device.getAsJsonObject("user").get("no").getAsString();
    }

    /** Another account binds the device and uses it now. */
    public void use(String sn, JsonObject user) {
        bound.computeIfAbsent(sn, k -> new LinkedHashSet<>()).add(user.get("no").getAsString());
        setUser(devices.get(sn), user);
    }

    /** The values of one kind the user saved, oldest first. */
    public List<Float> measurements(String userNo, int kind) {
        List<Float> values = new ArrayList<>();
        for (Object[] m : measurements.getOrDefault(userNo, new ArrayList<>())) {
            if ((Integer) m[0] == kind) {
                values.add((Float) m[1]);
            }
        }
        return values;
    }

    @Override
    public Object answer(BackendStub.Request request, JsonObject user) throws BackendStub.Refusal {
        if (!request.path.startsWith("/api/user-drive/") && !request.path.startsWith("/api/user-scale/")) {
            return BackendStub.NO_SUCH_PATH;
        }
        if (user == null) {
            return null;
        }
        String no = user.get("no").getAsString();
        switch (request.path) {
            case "/api/user-drive/drives": {
                JsonArray drives = new JsonArray();
                for (Map.Entry<String, Set<String>> e : bound.entrySet()) {
                    if (e.getValue().contains(no)) {
                        drives.add(devices.get(e.getKey()));
                    }
                }
                JsonObject list = new JsonObject();
                list.add("drives", drives);
                return list;
            }
            case "/api/user-drive/bind": {
                JsonObject device = device(request.param("sn"));
                if (!device.get("isOnline").getAsBoolean()) {
                    throw new BackendStub.Refusal("设备不在线");
                }
                String sn = device.get("sn").getAsString();
                Object[] asked = {sn, 0, user};
                settle(asked, answers.getOrDefault(sn, 1));
                String secret = UUID.randomUUID().toString();
                requests.put(secret, asked);
                Map<String, Object> bind = new HashMap<>();
                bind.put("secret", secret);
                bind.put("expireAt", format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() + 5 * 60_000L));
                return bind;
            }
            case "/api/user-drive/check-bind-state": {
                Object[] bind = requests.get(String.valueOf(request.param("secret")));
                Map<String, Object> state = new HashMap<>();
                state.put("sn", request.param("sn"));
                state.put("state", bind == null || !bind[0].equals(request.param("sn")) ? 3 : bind[1]);
                return state;
            }
            case "/api/user-drive/down": {
                JsonObject device = device(request.param("mac"));
                if (!no.equals(userOf(device.get("sn").getAsString()))) {
                    throw new BackendStub.Refusal("设备未连接");
                }
                setUser(device, null);
                return new HashMap<>();
            }
            case "/api/user-scale/entry":
                add(no, request.body.get("type").getAsInt(), request.body.get("value").getAsFloat());
                return "";
            case "/api/user-scale/save":
                for (int kind = 1; kind < KIND_FIELDS.length; kind++) {
                    JsonElement value = request.body.get(KIND_FIELDS[kind]);
                    if (value != null && !value.isJsonNull()) {
                        add(no, kind, value.getAsFloat());
                    }
                }
                return "";
            case "/api/user-scale/data": {
                int kind = request.body.get("type").getAsInt();
                List<Map<String, Object>> items = new ArrayList<>();
                List<Map<String, Object>> records = new ArrayList<>();
                for (Object[] m : measurements.getOrDefault(no, new ArrayList<>())) {
                    if ((Integer) m[0] != kind) {
                        continue;
                    }
                    long time = (Long) m[2];
                    Map<String, Object> item = new HashMap<>();
                    item.put("date", format("yyyy-MM-dd", time));
                    item.put("name", format("MM/dd", time));
                    item.put("time", time);
                    item.put("value", m[1]);
                    items.add(item);
                    Map<String, Object> record = new HashMap<>();
                    record.put("date", format("yyyy-MM-dd HH:mm", time));
                    record.put("value", m[1]);
                    records.add(0, record);
                }
                Map<String, Object> data = new HashMap<>();
                data.put("items", items.subList(Math.max(0, items.size() - 7), items.size()));
                data.put("records", records);
                return data;
            }
            default:
                return BackendStub.NO_SUCH_PATH;
        }
    }

    private JsonObject device(String snOrMac) throws BackendStub.Refusal {
        for (JsonObject device : devices.values()) {
            if (device.get("sn").getAsString().equalsIgnoreCase(String.valueOf(snOrMac))
                    || device.get("mac").getAsString().equalsIgnoreCase(String.valueOf(snOrMac))) {
                return device;
            }
        }
        throw new BackendStub.Refusal("设备不存在");
    }

    private static void setUser(JsonObject device, JsonObject user) {
        if (user == null) {
            device.remove("user");
            device.addProperty("status", 0);
            return;
        }
        JsonObject deviceUser = new JsonObject();
        deviceUser.addProperty("no", user.get("no").getAsString());
        deviceUser.addProperty("name", user.get("nickname").getAsString());
        device.add("user", deviceUser);
        device.addProperty("status", 1);
    }

    private void add(String no, int kind, float value) {
        measurements.computeIfAbsent(no, k -> new CopyOnWriteArrayList<>()).add(new Object[] {kind, value, System.currentTimeMillis()});
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
