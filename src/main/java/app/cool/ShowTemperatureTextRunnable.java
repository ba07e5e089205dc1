package app.cool;

import com.base.lib.core.ui.BaseFragment;
import app.ui.binding.ScanBinding;

import h.r.b.n;

/**
 * Shows the value in the wrapper's e field, in degrees Celsius, on the scan binding.
 */
public final class ShowTemperatureTextRunnable implements Runnable {
    public final CoolOneFragment fragment;
    public final n temperature;

    /**
     * Keeps the wrapper itself rather than its value, so a change made before run still shows.
     */
    public ShowTemperatureTextRunnable(CoolOneFragment fragment, n nVar) {
        this.fragment = fragment;
        this.temperature = nVar;
    }

    @Override
    public final void run() {
        BaseFragment fragment = this.fragment;
        n temperature = this.temperature;
        int i = CoolOneFragment.DEFAULT_VALUE;
        ((ScanBinding) fragment.binding).tvTemperature.setText(temperature.e + "℃");
    }

}
