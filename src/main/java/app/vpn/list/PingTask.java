/*
 * Measures one round trip to a server by running the system ping command once, then stores the
 * time in whole milliseconds in the item's delay field, or -1 when no time could be read.
 */
package app.vpn.list;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class PingTask implements Runnable {
    public final String ip;
    public final VpnInfoData item;

    public PingTask(VpnInfoData item, String vpn) {
        this.item = item;
        this.ip = vpn;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(item, "$it");
        Intrinsics.checkNotNullParameter(ip, "$vpn");
        Intrinsics.checkNotNullParameter(ip, "ip");
        // The value stays -1 if the process fails to start, if anything throws, or if no rtt line
        // is printed, as with an unreachable host.
        int delay = -1;
        try {
            Process process = Runtime.getRuntime().exec("ping -c 1 " + ip);
            BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                if (StringsKt.startsWith(line, "rtt", false)) {
                    // the "rtt min/avg/max/mdev = ..." line; the second value is the average
                    String res = (String) StringsKt.split(line, new String[]{"="}, false, 0).get(1);
                    // Worked example: "rtt min/avg/max/mdev = 10.1/23.7/30.0/0.5 ms" splits on "="
                    // to " 10.1/23.7/30.0/0.5 ms", then on "/" to "23.7", which the int cast
                    // truncates to 23.
                    delay = (int) Float.parseFloat((String) StringsKt.split(res, new String[]{"/"}, false, 0).get(1));
                    break;
                }
            }
            // The process is destroyed after the loop, whether or not a time was found.
            process.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        item.delay = delay;
    }
}
