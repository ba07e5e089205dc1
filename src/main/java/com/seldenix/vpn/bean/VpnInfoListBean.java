/*
 * Describes one entry of a server list. The first five fields are read from JSON under the keys
 * b01 to b05. countryCode, region, ipAddr, serverName, ratio and status carry no SerializedName
 * annotation and are filled through their setters. The class has no behaviour beyond its getters
 * and setters.
 */
package com.seldenix.vpn.bean;

import com.google.gson.annotations.SerializedName;

public final class VpnInfoListBean {
    @SerializedName("b01")
    private int id;
    @SerializedName("b02")
    private String country;
    @SerializedName("b03")
    private String city;
    @SerializedName("b04")
    private String icon;
    /**
     * Starts at Integer.MAX_VALUE, so an entry whose JSON lacks b05 keeps the largest int rather
     * than 0. The initializer runs because the implicit no-argument constructor is available for
     * Gson to call.
     */
    @SerializedName("b05")
    private int speed = Integer.MAX_VALUE;
    private String countryCode;
    private String region;
    /**
     * ListVpnActivity passes this value on as each row's address, and PingTask skips any row whose
     * address is null.
     */
    private String ipAddr;
    private String serverName;
    private int ratio;
    private int status;

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getId() {
        return id;
    }

    public final String getIpAddr() {
        return ipAddr;
    }

    public final int getRatio() {
        return ratio;
    }

    public final String getRegion() {
        return region;
    }

    public final String getServerName() {
        return serverName;
    }

    public final int getSpeed() {
        return speed;
    }

    public final int getStatus() {
        return status;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public final void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
