package app.vpn.list;

import h.r.b.Intrinsics;
import h.w.e_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runnable that pings one server once and stores the measured round-trip time in the item's delay
 * field.
 */
public final class PingTask implements Runnable {
    public final String ip;
    public final VpnInfoData item;

    public PingTask(VpnInfoData item, String vpn) {
        this.item = item;
        this.ip = vpn;
    }

    @Override
    public final void run() {
        VpnInfoData $it = this.item;
        String $vpn = this.ip;
        Intrinsics.e($it, "$it");
        Intrinsics.e($vpn, "$vpn");
        Intrinsics.e($vpn, "ip");
        // Stays -1 when ping fails, prints no rtt line or throws, and the adapter shows -1 as an
        // empty delay.
        int delay = -1;
        try {
            Process process = Runtime.getRuntime().exec("ping -c 1 " + $vpn);
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                if (e_2.B(line, "rtt", false, 2)) {
                    // the "rtt min/avg/max/mdev = ..." line; the second value is the average
                    String res = (String) e_2.x(line, new String[]{"="}, false, 0, 6).get(1);
                    // The average is parsed as a float and truncated to whole milliseconds, so
                    // "12.7" becomes 12.
                    delay = (int) Float.parseFloat((String) e_2.x(res, new String[]{"/"}, false, 0, 6).get(1));
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Written on the pool thread; the list only picks it up when the adapter is refreshed
        // afterwards.
        $it.delay = delay;
    }
}
