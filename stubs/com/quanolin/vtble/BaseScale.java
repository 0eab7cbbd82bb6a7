// Stand-in for the vtble scale SDK's BaseScale (the SDK is served nowhere): a scale that passes its readings to
// the app's listener as the JSON the app reads: {"code":200,"details":{"weight":..}} for a weight, and
// {"code":<status>,"details":{..}} for the body measures computed from it (status 0 when they were computed),
// under the keys of the app's BalanceDetail.
// The command and raw bytes the real SDK uploads are not sent anywhere.
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class BaseScale extends VTDevice {
    /** Set by DeviceManager: a scale reports valid data only while the app has set its SDK key. */
    protected boolean enabled;

    DeviceInfo modelIdentifer;

    private ScaleDataListener scaleDataListener;

    public BaseScale(BluetoothDevice device, Context context) {
        super(device, context);
    }

    public DeviceInfo getModelIdentifer() {
        return modelIdentifer;
    }

    public void setScaleDataListener(ScaleDataListener listener) {
        this.scaleDataListener = listener;
    }

    /** Called by DeviceManager for each advertisement of the scale. */
    public void onMeasured() {
    }

    /** The user's height, age and gender, sent once a weight was reported. */
    public void setmUserInfo(JSONObject userInfo) {
    }

    protected void notifyWeightData(WeightData data) {
        try {
            JSONObject details = new JSONObject();
            details.put("weight", String.format(Locale.US, "%." + data.decimalPlaces + "f", data.weight));
            details.put("impedance", data.impedance);
            details.put("stable", data.valid);
            notify(new JSONObject().put("code", 200).put("details", details));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void notifyScaleInfo(ScaleInfo info, ScaleUserInfo userInfo, byte[] command, byte[] advData,
            int decimalPlaces, int type, String calcType, String sn) {
        try {
            JSONObject json = new JSONObject();
            if (info == null) {
                json.put("code", -1);
            } else {
                JSONObject details = new JSONObject()
                        .put("calcType", info.tag)
                        .put("weight", String.format(Locale.US, "%." + decimalPlaces + "f", info.weight))
                        .put("bmi", info.bmi)
                        .put("ratioOfFat", info.bodyFatRate)
                        .put("weightOfFat", info.fatMass)
                        .put("weightOfMuscle", info.muscleRate)
                        .put("weightOfSkeletalMuscle", info.skeletalMuscleRate)
                        .put("weightOfBone", info.boneMass)
                        .put("ratioOfWater", info.waterRate)
                        .put("weightOfWater", info.waterMass)
                        .put("ratioOfProtein", info.proteinRate)
                        .put("levelOfVisceralFat", info.visceralFat)
                        .put("desirableWeight", info.idealWeight)
                        .put("weightToControl", info.weightControl)
                        .put("fatToControl", info.fatControl)
                        .put("muscleToControl", info.muscleControl)
                        .put("bmr", info.basalMetabolicRate)
                        .put("ageOfBody", info.bodyAge)
                        .put("score", String.valueOf(info.bodyScore));
                if (info.bodyShape != null) {
                    details.put("bodyShape", info.bodyShape.ordinal());
                }
                if (info.nutritionState != null) {
                    details.put("stateOfNutrition", info.nutritionState.ordinal());
                }
                if (info.obesityLevel != null) {
                    details.put("obesityLevel", info.obesityLevel.ordinal());
                }
                json.put("code", info.getCode()).put("details", details);
            }
            notify(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void notify(JSONObject json) {
        if (scaleDataListener != null) {
            scaleDataListener.onDataAvailable(json.toString());
        }
    }

    /** Receives the scale's readings as JSON text. */
    public static class ScaleDataListener {
        public void onDataAvailable(String result) {
        }
    }
}
