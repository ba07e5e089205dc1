/*
 * Pings one server address once with the system ping command and writes the average round trip, in
 * whole milliseconds, to the item; -1 is written when no time is found.
 */
package app.vpn.list.ui;

import app.vpn.list.VpnInfoData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingItemTask implements Runnable {

    public final String ip;
    public final VpnInfoData item;

    public PingItemTask(VpnInfoData item, String vpn) {
        this.item = item;
        this.ip = vpn;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(item, "$it");
        Intrinsics.checkNotNullParameter(ip, "$vpn");
        Intrinsics.checkNotNullParameter(ip, "ip");
        // -1 is kept on any exception or when the output ends without an rtt line.
        int delay = -1;
        try {
            Process process = Runtime.getRuntime().exec("ping -c 1 " + ip);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    if (StringsKt.startsWith(line, "rtt", false)) {
                        // the "rtt min/avg/max/mdev = ..." line; the second value is the average
                        delay = (int) Float.parseFloat((String) StringsKt.split((CharSequence) StringsKt.split(line, new String[]{"="}, false, 0).get(1), new String[]{"/"}, false, 0).get(1));
                        break;
                    }
                } else {
                    break;
                }
            }
            // The process is destroyed after reading stops, whether it stopped at the rtt line or
            // at the end of output.
            process.destroy();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        item.delay = delay;
    }
}
