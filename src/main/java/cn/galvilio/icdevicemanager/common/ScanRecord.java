/*
 * Parses raw BLE advertising bytes into service UUIDs, a local name and manufacturer data blocks.
 * parse copies the input and onParse walks length-prefixed structures: a length byte, a type byte
 * and length-1 data bytes. The walk stops at the first zero length byte.
 */
package cn.galvilio.icdevicemanager.common;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScanRecord {

    public List<String> serviceUuids;
    public String localName;
    public byte[] manufacturerData;
    public List<byte[]> manufacturerDataList;

    private byte[] scanRecordBytes;

    private void onParse(){
        ICStreamBuffer buffer = ICStreamBuffer.createWithData(scanRecordBytes);
        while (true)
        {
            int len = buffer.ReadByte();
            if (len == 0)
                break;
            int ID = buffer.ReadByte();
            // Types 0x02 and 0x03 carry 16-bit UUIDs, each expanded with %08X into the Bluetooth
            // base UUID, so 0x180D becomes 0000180D-0000-1000-8000-00805F9B34FB.
            if ((ID == 0x03) || (ID == 0x02))
            {
                // 16-bit service UUIDs
                len -=1;
                int uuidCount = len /2;
                for (int i=0; i<uuidCount; i++)
                {
                    int value = buffer.ReadShort();
                    String uuid = String.format("%08X-0000-1000-8000-00805F9B34FB", value);
                    serviceUuids.add(uuid);
                }
            }
            else if (ID == 0xfe)
            {
                // skipped
                len -=1;
                buffer.Skip(len);
            }
            else if (ID == 0xff)
            {
                // manufacture data
                len -=1;
                // Every 0xFF block is added to manufacturerDataList, and manufacturerData ends up
                // holding the last one.
                if (len > 0)
                {
                    manufacturerData = new byte[len];
                    buffer.Read(manufacturerData, manufacturerData.length);
                    manufacturerDataList.add(manufacturerData);
                }
            }
            else if (ID == 0x09)
            {
                len -=1;
                if (len > 0)
                {
                    byte[] localNameData = new byte[len];
                    buffer.Read(localNameData, len);
                    try {
                        // Decodes type 0x09 as UTF-8, and a later 0x09 block overwrites an earlier
                        // name.
                        localName = new String(localNameData, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            else if (ID == 0X01)
            {
                // Type 0x01 consumes exactly one data byte, which matches a structure length of 2.
                buffer.ReadByte();
            }
            else
            {
                // Any other type is passed over by skipping its length-1 data bytes.
                len -=1;
                buffer.Skip(len);
            }
        }
    }

    public static ScanRecord parse(byte[] scanRecord) {
        ScanRecord record = new ScanRecord();
        record.serviceUuids = new ArrayList<>();
        record.manufacturerDataList = new ArrayList<>();
        // Null or empty input yields empty lists with a null name and null data.
        if (scanRecord == null || scanRecord.length <= 0) {
            return record;
        }
        record.scanRecordBytes = Arrays.copyOf(scanRecord, scanRecord.length);
        //解析数据
        record.onParse();
        return record;
    }
}
