/*
 * Holds one server's connection details as read from JSON, where Gson maps the short keys b01 to
 * b06 onto the six fields. toVpnInfo turns them into a ServerInfo for the VPN layer. The getters
 * and setters only read and write the fields. toVpnInfo is the one method that adds values not
 * present in the JSON: a fixed MTU and a chosen protocol.
 */
package com.seldenix.vpn.bean;

import com.freetech.vpn.data.ProtocolType;
import com.freetech.vpn.data.ServerInfo;
import com.google.gson.annotations.SerializedName;

public final class VpnInfoBean {

    /**
     * Gson matches each field by its serialized key, not by the field name. Renaming a field keeps
     * parsing working, but changing a key string stops it from being filled from incoming data.
     */
    @SerializedName("b01")
    private int id;
    @SerializedName("b02")
    private String country;
    @SerializedName("b03")
    private String ip;
    @SerializedName("b04")
    private String name;
    @SerializedName("b05")
    private String password;
    /**
     * Read from key b06 but never copied by toVpnInfo, so only callers of getCertificate see this
     * value.
     */
    @SerializedName("b06")
    private String certificate;

    public final String getCertificate() {
        return certificate;
    }

    public final String getCountry() {
        return country;
    }

    public final int getId() {
        return id;
    }

    public final String getIp() {
        return ip;
    }

    public final String getName() {
        return name;
    }

    public final String getPassword() {
        return password;
    }

    public final void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VpnInfoEntity");
        sb.append("(id=");
        sb.append(id);
        sb.append(", country=");
        sb.append(country);
        sb.append(", ip=");
        sb.append(ip);
        sb.append(", name=");
        sb.append(name);
        sb.append(", password=");
        sb.append(password);
        sb.append(", certificate=");
        sb.append(certificate);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Builds a new ServerInfo on each call, copying id, country, ip, name and password and setting
     * the MTU to 1400; only then is the protocol picked.
     */
    public final ServerInfo toVpnInfo() {
        ServerInfo vpn = new ServerInfo();
        vpn.id = id;
        vpn.country = country;
        vpn.ip = ip;
        vpn.name = name;
        vpn.password = password;
        vpn.mtu = 1400;
        // Scans every ProtocolType and takes the first whose key equals "ikev2-eap". If none
        // matches, protocol keeps the IKEV2_EAP value it started with, so the result is never
        // null.
        ProtocolType[] protocols = ProtocolType.values();
        ProtocolType protocol = ProtocolType.IKEV2_EAP;
        for (ProtocolType p : protocols) {
            if ("ikev2-eap".equals(p.key)) {
                protocol = p;
                break;
            }
        }
        vpn.protocol = protocol;
        return vpn;
    }
}
