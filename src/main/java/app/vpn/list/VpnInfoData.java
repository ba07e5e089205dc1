package app.vpn.list;

/**
 * One row of the server lists (and the chosen server kept in prefs "vpn" as JSON): delay -1 until pinged.
 */
public class VpnInfoData {
    public int id;
    public String icon;
    public String country;
    public String city;
    public String ip;
    /**
     * -1 until the server is pinged, so -1 means unknown, not a fast server.
     */
    public int delay;

    public VpnInfoData(int id, String icon, String country, String city, String ip, int delay) {
        this.id = id;
        this.icon = icon;
        this.country = country;
        this.city = city;
        this.ip = ip;
        this.delay = delay;
    }

    /** The label shown for the chosen server (the lists store it as the country). */
    public String getName() {
        // Same value as country; changing country changes the shown label.
        return country;
    }
}
