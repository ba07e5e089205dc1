// Stand-in for the VPN engine's server model com.freetech.vpn.data.ServerInfo (engine not published).
// Passed to VpnStateService.connect as the Serializable "profile".
package com.freetech.vpn.data;

import java.io.Serializable;

public class ServerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
    public String country;
    /** The gateway address. */
    public String ip;
    /** The user name (EAP identity). */
    public String name;
    public String password;
    public int mtu;
    public ProtocolType protocol;
}
