/*
 * Decodes a scale's broadcast payload of data type 14 into weight, impedance and precision,
 * reports that weight when measured, and computes body metrics once the user's height, age and
 * gender arrive. A reading counts as valid only when its status byte is 0xAA and the inherited
 * enabled flag is set. A per-address record filter drops repeated weights. buildCommand needs
 * advData set by the constructor.
 */
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import org.json.JSONObject;

import unnamed.BodyMetricsBase;
import unnamed.ByteUtils;

public class LenovoAdvScale extends BaseScale {

    private int impedance;
    public int  statusFlag;
    public byte[] advData;
    private double weight;
    private int decimalPlaces = 0;
    private int modeFlag;


    public LenovoAdvScale(BluetoothDevice device, Context context, AdvParser mParser2) {
        super(device, context);
        // Only type 14 payloads are parsed; other types leave every field at its default and
        // advData null.
        if (mParser2.getDataType() == 14) {

            advData = mParser2.getData();
            Log.e("VTDeviceScaleLenovo", "VTDeviceScaleAdvHS: " + ByteUtils.toHexString(advData));

            statusFlag = advData[7];

            // Big-endian 16-bit raw weight, e.g. bytes 0x01 0xF4 give 500.
            int weightRaw = (advData[8] & 0xFF) << 8 | advData[9] & 0xFF;
            weight = weightRaw;

            impedance = (advData[10] & 0xFF) << 8 | (advData[11] & 0xFF);
            // 0xFFFF marks a missing impedance reading and is stored as 0.
            if (impedance == 65535) {
                impedance = 0;
            }
            // byte 12: bits 1-2 unit, bits 3-4 precision mode, bit 5 measurement mode
            int unitFlag = (advData[12] >> 1) & 0x03;
            int decimalFlag = (advData[12] >> 3) & 0x03;
            modeFlag = (advData[12] >> 5) & 0x01;



            Log.e("VTDeviceScaleLenovo", "VTDeviceScaleAdvLenovo: "+modeFlag);


            // Precision mode 1 halves the raw weight and uses two decimals, so raw 500 becomes
            // 250, then 2.50; otherwise the unit picks the divisor, and unit 3 keeps the default
            // of 0 decimals.
            if (decimalFlag == 1) {
                decimalPlaces = 2;
                weight = weight / 2.0;
            } else if (unitFlag == 0 ) {
                decimalPlaces = 1;
            }else if (unitFlag ==1){
                decimalPlaces =0;
            }else if (unitFlag ==2){
                decimalPlaces =2;
            }

            weight = weight / Math.pow(10, decimalPlaces);
        }
    }


    private byte[] buildCommand() {
        byte dt = (byte) getModelIdentifer().getDeviceSubType();
       // 18-byte packet: header FF FE, device subtype, 0x3A, payload bytes 0 to 5, 0xAA, decimal
       // places, raw weight, two zero bytes, raw impedance.
       byte[] cmd={
               (byte) 0xFF,(byte) 0xFE,dt,(byte)0x3A,
               advData[0],advData[1],advData[2],advData[3],advData[4],advData[5],
               (byte) 0xAA,(byte) decimalPlaces,advData[8],advData[9],
               (byte) 0x00,(byte) 0x00,advData[10],advData[11],
       };
        return cmd;
    }

    public boolean isDataValid() {
        return (statusFlag&0xFF) == 0xAA && enabled;
    }

    public void onMeasured() {
        if (!isDataValid()) {
            // Clears this address's duplicate record, so the next valid weight is not taken as a
            // repeat.
            ScaleRecordFilter.getInstance().reset(getBtDevice().getAddress());
        }

        notifyWeightData(new WeightData(weight, impedance, decimalPlaces, isDataValid()));

    }

    @Override
    public void setmUserInfo(JSONObject userInfo) {
        if (userInfo == null) return;
        int height = userInfo.optInt("height");
        double age = userInfo.optDouble("age");
        int gender = userInfo.optInt("gender");

        if (isDataValid()) {
            // Stops here when the filter has already seen this weight for this device.
            if (ScaleRecordFilter.getInstance().isRepeated(getBtDevice().getAddress(), weight)) {
                return;
            }

            ScaleInfo scaleInfo = null;
            // modeFlag is a single bit, so exactly one branch runs: mode 0 computes without
            // impedance and mode 1 includes it.
            if (modeFlag == 0) {
                scaleInfo = BodyMetricsBase.create(1002)
                        .calculate(new ScaleUserInfo()
                                .setAge(age).setGender(gender).setHeight(height), weight, "adv lenovo");
            }
            if (modeFlag == 1) {
                scaleInfo = BodyMetricsBase.create(1002)
                        .calculate(new ScaleUserInfo()
                                .setAge(age).setGender(gender).setHeight(height), weight, impedance, "adv lenovo");
            }


            notifyScaleInfo(scaleInfo, new ScaleUserInfo()
                    .setAge(age).setGender(gender).setHeight(height), buildCommand(), advData, decimalPlaces, 1002, "adv lenovo", "");
        }

    }
}
