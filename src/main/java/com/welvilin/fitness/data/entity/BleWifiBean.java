/*
 * Pairs a Wi-Fi network name with its password in a mutable holder whose accessors are written by
 * hand.
 */
package com.welvilin.fitness.data.entity;

public class BleWifiBean {
    private String SSID;
    private String pwd;

    /**
     * Stores both values as given, with no null or empty check, and either can be replaced later
     * through the setters.
     */
    public BleWifiBean(String SSID, String pwd) {
        this.SSID = SSID;
        this.pwd = pwd;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSSID() {
        return SSID;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }
}
