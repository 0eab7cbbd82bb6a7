package cn.galvilio.icdevicemanager.notify.ble.model.publish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BleModel;

public class ICBlePScanModel extends BleModel {
    public ICBlePScanType scanType;
    private HashMap<String, List<String>> serviceMap = new HashMap<>();

    public enum ICBlePScanType{
        ICBlePScanTypeScanDevice,
        ICBlePScanTypeDiscoverService,
        ICBlePScanTypeDiscoverCharacteristic
    }

    /**
     * Null or empty input is ignored.
     */
    public void addServices(List<String> serviceUUIDs)
    {
        if(serviceUUIDs == null || serviceUUIDs.size() == 0)return;
        if (serviceMap == null) serviceMap = new HashMap<>();
        for (String ele:serviceUUIDs){
            // Each UUID gets a fresh empty list, replacing characteristics already set for it;
            // duplicate UUIDs collapse to one key.
            serviceMap.put(ele, new ArrayList<String>());
        }
    }
    public void setService(String serviceUUID, List<String> characteristicUUIDs)
    {
        if(serviceUUID == null || serviceUUID.length() == 0)return;
        if (serviceMap == null) serviceMap = new HashMap<>();
        // Keeps the caller's list itself, not a copy; a null list becomes an empty one.
        serviceMap.put(serviceUUID, (characteristicUUIDs == null) ? new ArrayList<String>() : characteristicUUIDs);
    }
    public Map<String,List<String>> characteristics(){
        // The HashMap clone is shallow: the map is new, but the lists are the ones stored here.
        return (Map<String,List<String>>)serviceMap.clone();
    }
    /**
     * Order follows HashMap iteration, not insertion order.
     */
    public List<String> services() {
        Set<String> set = serviceMap.keySet();
        List<String> ret = new ArrayList<>();
        for (String ele:set){ret.add(ele);}
        return ret;
    }
}
