/*
 * Holds a device serial and a numeric bind state, and turns that state into a user-facing message.
 */
package com.welvilin.fitness.data.entity;

import lombok.Data;

@Data
public class DeviceBindState {
    private String sn;
    private Integer state;

    /**
     * Maps 0 to waiting for the device, 1 to bound, 2 to refused by the device and 3 to key
     * expired. Any other value gives unknown, and state must not be null because the switch
     * unboxes it.
     */
    public String getStatus(){
        String msg;
        switch (state) {
            case 0:
                msg = "等待设备端操作";
                break;
            case 1:
                msg = "绑定成功";
                break;
            case 2:
                msg = "设备端拒绝绑定";
                break;
            case 3:
                msg = "密钥已失效";
                break;
            default:
                msg = "未知状态";
                break;
        }
        return msg;
    }

}
