// Stand-in for the VPN engine's com.freetech.vpn.data.ProtocolType: the tunnel protocol, found by its key.
package com.freetech.vpn.data;

public enum ProtocolType {
    IKEV2_EAP("ikev2-eap");

    public final String key;

    ProtocolType(String key) {
        this.key = key;
    }
}
